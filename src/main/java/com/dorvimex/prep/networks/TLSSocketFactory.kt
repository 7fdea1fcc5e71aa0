/*
 * Wraps the socket factory of a default TLS SSLContext so that each SSL socket it hands out is
 * limited to TLS 1.1 and 1.2. Each createSocket overload delegates to that factory and passes the
 * result through enableTLSOnSocket, while cipher-suite queries pass straight through.
 */
package com.dorvimex.prep.networks

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TLSSocketFactory @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
constructor() : SSLSocketFactory() {

    private val delegate: SSLSocketFactory

    /**
     * Null key managers, trust managers and random source make the context use the platform
     * defaults. Failures from getInstance or init surface as the constructor's declared
     * exceptions.
     */
    init {
        val context = SSLContext.getInstance("TLS")
        context.init(null, null, null)
        delegate = context.socketFactory
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        // This socket is unconnected, so its protocols are set before any connect or handshake.
        return enableTLSOnSocket(delegate.createSocket())
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        // Layers TLS over the existing socket s; with autoClose, closing the result also closes s.
        return enableTLSOnSocket(delegate.createSocket(s, host, port, autoClose))
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return enableTLSOnSocket(delegate.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(
        host: String,
        port: Int,
        localHost: InetAddress,
        localPort: Int
    ): Socket {
        return enableTLSOnSocket(delegate.createSocket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTLSOnSocket(delegate.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket {
        return enableTLSOnSocket(delegate.createSocket(address, port, localAddress, localPort))
    }


    /**
     * Only SSLSocket instances are changed, and any other socket is returned as is. Setting a
     * protocol the platform does not support makes the enabledProtocols setter throw
     * IllegalArgumentException.
     */
    private fun enableTLSOnSocket(socket: Socket): Socket {
        if (socket != null && socket is SSLSocket) {
            // Restrict the socket to TLS 1.1 and TLS 1.2
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")

        }
        return socket
    }
}
