package com.bellavan.app.ping;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLParameters;

/**
 * TLS client over a pair of streams (a local socket into the core), for probing an https URL. The
 * certificate is checked against the host name with the platform's trust store.
 */
public final class SocketTunnel {
    private final InputStream input;
    private final OutputStream output;
    private final SSLEngine engine;
    /** Bytes read from the stream, not yet decrypted (kept in write mode). */
    private ByteBuffer netIn;
    /** Decrypted bytes (kept in write mode). */
    private ByteBuffer appIn;
    private ByteBuffer netOut;

    public SocketTunnel(InputStream input, OutputStream output, String host, int port) throws Exception {
        this.input = input;
        this.output = output;
        this.engine = SSLContext.getDefault().createSSLEngine(host, port);
        this.engine.setUseClientMode(true);
        SSLParameters params = this.engine.getSSLParameters();
        params.setEndpointIdentificationAlgorithm("HTTPS");
        this.engine.setSSLParameters(params);
        int packetSize = engine.getSession().getPacketBufferSize();
        this.netIn = ByteBuffer.allocate(packetSize);
        this.netOut = ByteBuffer.allocate(packetSize);
        this.appIn = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
    }

    public void handshake() throws IOException {
        engine.beginHandshake();
        while (true) {
            switch (engine.getHandshakeStatus()) {
                case NEED_WRAP:
                    wrap(ByteBuffer.allocate(0));
                    break;
                case NEED_TASK:
                    runTasks();
                    break;
                case NEED_UNWRAP:
                case NEED_UNWRAP_AGAIN:
                    unwrap();
                    break;
                default:
                    return;
            }
        }
    }

    /** Encrypts and writes what one TLS record takes from buffer; call until it has no bytes left. */
    public void sendBuffer(ByteBuffer buffer) throws IOException {
        wrap(buffer);
    }

    /** Reads the response up to its first line and returns that line without the line break. */
    public static String collectResponse(SocketTunnel tunnel) throws IOException {
        while (true) {
            ByteBuffer data = tunnel.appIn;
            for (int i = 0; i < data.position(); i++) {
                if (data.get(i) == '\n') {
                    int end = i > 0 && data.get(i - 1) == '\r' ? i - 1 : i;
                    return new String(data.array(), 0, end, StandardCharsets.ISO_8859_1);
                }
            }
            if (data.position() >= 8192) {
                throw new IOException("response line is too long");
            }
            SSLEngineResult result = tunnel.unwrap();
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                return new String(data.array(), 0, data.position(), StandardCharsets.ISO_8859_1);
            }
            if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                tunnel.runTasks();
            } else if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                tunnel.wrap(ByteBuffer.allocate(0));
            }
        }
    }

    private void runTasks() {
        Runnable task;
        while ((task = engine.getDelegatedTask()) != null) {
            task.run();
        }
    }

    private void wrap(ByteBuffer source) throws IOException {
        while (true) {
            netOut.clear();
            SSLEngineResult result = engine.wrap(source, netOut);
            if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                netOut = ByteBuffer.allocate(netOut.capacity() * 2);
                continue;
            }
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                throw new IOException("TLS connection closed");
            }
            output.write(netOut.array(), 0, netOut.position());
            output.flush();
            return;
        }
    }

    private SSLEngineResult unwrap() throws IOException {
        while (true) {
            netIn.flip();
            SSLEngineResult result = engine.unwrap(netIn, appIn);
            netIn.compact();
            switch (result.getStatus()) {
                case BUFFER_UNDERFLOW:
                    readMore();
                    continue;
                case BUFFER_OVERFLOW:
                    ByteBuffer bigger = ByteBuffer.allocate(appIn.capacity() * 2);
                    appIn.flip();
                    bigger.put(appIn);
                    appIn = bigger;
                    continue;
                default:
                    return result;
            }
        }
    }

    private void readMore() throws IOException {
        if (!netIn.hasRemaining()) {
            ByteBuffer bigger = ByteBuffer.allocate(netIn.capacity() * 2);
            netIn.flip();
            bigger.put(netIn);
            netIn = bigger;
        }
        int read = input.read(netIn.array(), netIn.position(), netIn.remaining());
        if (read < 0) {
            throw new EOFException("connection closed");
        }
        netIn.position(netIn.position() + read);
    }
}
