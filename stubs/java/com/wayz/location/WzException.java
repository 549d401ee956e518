// Stands in for the Wayz location SDK's com.wayz.location.WzException (not available here).
package com.wayz.location;

public class WzException extends Exception {
    public WzException(String message) {
        super(message);
    }
}
