package com.sylarix.xbt.server;

import com.sylarix.xbt.bl.BLCenterContral;
import com.sylarix.xbt.log.XBTLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * 信保通服务: the socket server of the bank channel. Like XBTProcess it serves non-blocking channels
 * with one selector and GBK text: a bank message (19-character head, then the TXLife xml) is read
 * until its xml closes, handed to BLCenterContral, and the reply is written back before the
 * connection is closed. It listens on the loopback address of this machine.
 */
public class XBTServer extends Thread {
	/**
	 * Decodes requests and encodes replies. A bank side using another charset would see its
	 * Chinese text garbled.
	 */
	private static final Charset GBK = Charset.forName("GBK");
	private final ServerSocketChannel serverChannel;
	private final Selector selector;

	public XBTServer(int port) throws IOException {
		super("XBTServer-" + port);
		// A daemon thread, so the JVM can exit while requests are still being served.
		setDaemon(true);
		selector = Selector.open();
		serverChannel = ServerSocketChannel.open();
		serverChannel.configureBlocking(false);
		// Bound to loopback, so only connections from this machine reach it.
		serverChannel.socket().bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		serverChannel.register(selector, SelectionKey.OP_ACCEPT);
	}

	public void run() {
		try {
			listener();
		} catch (IOException e) {
			// A failure of the selector or listening channel ends the thread after logging.
			XBTLogger.printData("信保通服务监听异常: " + e.getMessage());
		}
	}

	/** Serves the channel until it is closed. */
	public void listener() throws IOException {
		// The loop ends after close(), whose wakeup lets a blocked select return.
		while (serverChannel.isOpen()) {
			selector.select();
			for (Iterator it = selector.selectedKeys().iterator(); it.hasNext();) {
				SelectionKey key = (SelectionKey) it.next();
				// The key must be removed before handling, or it stays selected and is handled
				// again after the next select.
				it.remove();
				try {
					handle(key);
				} catch (IOException e) {
					XBTLogger.printData("信保通连接异常: " + e.getMessage());
					// An I/O failure closes only that connection. The loop goes on serving the
					// others.
					key.channel().close();
				}
			}
		}
	}

	/** Closes the listening channel; the server thread ends. */
	public void close() throws IOException {
		// The channel is closed before wakeup, so the woken loop sees it closed and ends.
		serverChannel.close();
		selector.wakeup();
	}

	private void handle(SelectionKey key) throws IOException {
		if (key.isAcceptable()) {
			SocketChannel channel = serverChannel.accept();
			// A non-blocking accept returns null when no connection is pending.
			if (channel != null) {
				channel.configureBlocking(false);
				// The attached stream collects the bytes of one request across reads.
				channel.register(selector, SelectionKey.OP_READ, new ByteArrayOutputStream());
			}
		} else if (key.isReadable()) {
			SocketChannel channel = (SocketChannel) key.channel();
			ByteArrayOutputStream request = (ByteArrayOutputStream) key.attachment();
			// At most 8 KB per read, so a 20000-byte message takes three reads.
			ByteBuffer buffer = ByteBuffer.allocate(8 * 1024);
			int count = channel.read(buffer);
			if (count > 0) {
				request.write(buffer.array(), 0, count);
			}
			// The whole collected request is decoded again after each read, to test whether the
			// xml has closed.
			String text = new String(request.toByteArray(), GBK);
			// Complete when the trimmed text ends with </TXLife>, or when the peer closed its
			// output (count -1).
			if (count < 0 || text.trim().endsWith("</TXLife>")) {
				// The peer closed without sending anything, so the connection is closed with no
				// reply.
				if (text.length() == 0) {
					channel.close();
					return;
				}
				String reply = process(text);
				// Registering again switches this channel from reading to writing and attaches the
				// reply.
				channel.register(selector, SelectionKey.OP_WRITE, ByteBuffer.wrap(reply.getBytes(GBK)));
			}
		} else if (key.isWritable()) {
			SocketChannel channel = (SocketChannel) key.channel();
			ByteBuffer reply = (ByteBuffer) key.attachment();
			// A write may send only part of the reply. The rest goes at the next writable event,
			// and the channel closes only once all of it is sent.
			channel.write(reply);
			if (!reply.hasRemaining()) {
				channel.close();
			}
		}
	}

	/** The reply of BLCenterContral to one bank message; empty where it has none. */
	private String process(String message) {
		try {
			// Runs on the selector thread, so a slow transaction delays every other connection.
			String reply = new BLCenterContral().execute(message);
			return reply == null ? "" : reply;
		} catch (RuntimeException e) {
			XBTLogger.printData("信保通交易处理失败: " + e);
			return "";
		}
	}
}
