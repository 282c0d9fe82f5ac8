/*
 * Wraps a socket factory from a TLSv1.2 SSLContext and limits the sockets it creates to TLSv1.2.
 * Each createSocket overload forwards to the delegate and passes the new socket through patch,
 * which sets the enabled protocols only when the socket is an SSLSocket. Cipher suite queries go
 * straight to the delegate without any change. The constructor throws if the platform cannot
 * supply a TLSv1.2 context or cannot initialise it.
 */
package com.ralnotra.androidsdk.core.network.stack;

import android.support.annotation.RestrictTo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class Tls12Socket extends SSLSocketFactory {

    private static final String TLS12 = "TLSv1.2";
    /**
     * Factory from the TLSv1.2 context; it creates every socket this class returns.
     */
    private final SSLSocketFactory delegate;

    public Tls12Socket() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance(TLS12);
        // Null key managers, trust managers and random source make the context use the platform's
        // installed defaults for each.
        sslContext.init(null, null, null);
        delegate = sslContext.getSocketFactory();
    }

    private static Socket patch(final Socket socket) {
        // Plain sockets are returned unchanged; only SSL sockets have their protocol list replaced
        // by the single TLSv1.2 entry.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{TLS12});
        }
        return socket;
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
    public Socket createSocket(final Socket s, final String host, final int port,
                               final boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; with autoClose set, closing the returned socket
        // also closes s.
        return patch(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort)
            throws IOException {
        return patch(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress,
                               final int localPort) throws IOException {
        return patch(delegate.createSocket(address, port, localAddress, localPort));
    }
}
