// Stands in for RxHttp 2.x's coroutine API (rxhttp.IAwait, rxhttp.toParser, rxhttp.async; not
// served here) and for the toResponse() extension that rxhttp-compiler would generate from the
// project's @Parser class (com.dramevex.library.net.parser.ResponseParser).
package rxhttp

import com.dramevex.library.net.parser.ResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import kotlinx.coroutines.async as launchAsync

interface IAwait<T> {
    suspend fun await(): T
}

/** The request runs when await() is called, on Dispatchers.IO. */
fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        execute().use { parser.onParse(it) }
    }
}

fun <T> IAwait<T>.async(scope: CoroutineScope): Deferred<T> = scope.launchAsync { await() }

/**
 * The anonymous parser is regenerated at every call site with the real T, so ResponseParser can
 * read T from its generic superclass.
 */
inline fun <reified T> RxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})
