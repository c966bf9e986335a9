/*
 * Wraps another SSLSocketFactory and pins the protocol list of each socket it makes. Each of the
 * five createSocket overloads forwards to the wrapped factory and then passes the result through
 * enableTls12 before returning it, while cipher-suite queries go straight to the delegate, so only
 * the protocol list differs from the delegate's sockets.
 */
package RetrofitBase;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Restricts the SSL sockets it creates to TLSv1.2.
 */
public final class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * The single protocol name set on every socket this factory returns.
     */
    public static final String[] PROTOCOLS = {"TLSv1.2"};

    private final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Non-SSL sockets are returned untouched; setEnabledProtocols throws IllegalArgumentException
     * if the platform does not support a listed protocol, and that exception propagates out of
     * createSocket.
     */
    public static void enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) ((SSLSocket) socket).setEnabledProtocols(PROTOCOLS);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over the existing socket s; the handshake has not started yet,
        // so the protocol limit still applies to it.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, java.net.InetAddress localHost, int localPort)
            throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(java.net.InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls12(socket);
        return socket;
    }

    @Override
    public Socket createSocket(
            java.net.InetAddress address, int port, java.net.InetAddress localAddress, int localPort)
            throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        enableTls12(socket);
        return socket;
    }
}
