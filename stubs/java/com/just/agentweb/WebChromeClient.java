// Stands in for AgentWeb's com.just.agentweb.WebChromeClient (not served here): the platform
// client under AgentWeb's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
