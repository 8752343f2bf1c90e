// Stand-in for the app's REST backend (not served): runs the server alone.
package stubserver

/**
 * Usage: [port] (else the system property missing.stub.port, else 8080; 0 = any free port). Prints the API
 * base URL and serves until stopped. (Under exec:java pass -Dmissing.stub.port: exec.args also feeds the
 * build's resource step.)
 */
fun main(args: Array<String>) {
    val base = StubServer.start(args.firstOrNull()?.toIntOrNull() ?: System.getProperty("missing.stub.port")?.toIntOrNull() ?: 8080)
    println("Stand-in server: $base")
    Thread.currentThread().join()
}
