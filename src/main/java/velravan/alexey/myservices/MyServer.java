/*
 * Holds one download server's base URL, including the scheme, and its port.
 */
package velravan.alexey.myservices;

class MyServer {
        final String host;
    final int port;

    MyServer(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
