/*
 * Handles one ready SelectionKey per run on a selector it shares with its caller, as a small
 * request/reply exchange. An accept event registers the new client channel for reads. A read event
 * takes up to 1024 bytes, decodes them as GBK and loads reply XML from XmlHandler. It then
 * switches the channel to write interest with the reply attached to the key. A write event encodes
 * the attachment with a fixed prefix, writes it and closes the channel. Any exception is printed,
 * and the channel is closed if it is a client channel.
 */
package com.sylarix.xbt.server;

import com.sylarix.xbt.xml.XmlHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public class XBTProcess implements Runnable{
	
	/**
	 * The ready key to act on; its readiness flags pick which branch of run executes.
	 */
	private SelectionKey key;
	/**
	 * The selector that accepted and read channels are registered with, so later events for them
	 * come back through it.
	 */
	private Selector selector;
	
	protected CharsetDecoder decoder;
	protected CharsetEncoder encoder;
	
	protected ByteBuffer clientBuffer;
	
	
	public XBTProcess(Selector selector,SelectionKey key){
		this.key = key;
		this.selector = selector;
		// One GBK charset supplies both the decoder for incoming bytes and the encoder for the
		// reply.
		Charset charset = Charset.forName("GBK");
		this.encoder = charset.newEncoder();
		this.decoder = charset.newDecoder();
	}
	
	public void run(){
		try {
			System.out.println("-------0----------");
			if(this.key.isAcceptable()) {
				System.out.println("-------1----------");
				// 接受请求
				ServerSocketChannel server = (ServerSocketChannel) key.channel();
				// On a non-blocking server channel accept() can return null, which throws here and
				// is logged by the catch below.
				SocketChannel channel = server.accept();
				// 设置成异步非阻塞
				channel.configureBlocking(false);
				// 注册到selector，等待读
				channel.register(this.selector, SelectionKey.OP_READ);
			} else if (key.isReadable()) {
				System.out.println("-------2----------");
				// 获取channel
				SocketChannel channel = (SocketChannel) key.channel();
				// A new 1024-byte buffer is made for each read event, so a longer message needs
				// several reads.
				clientBuffer = ByteBuffer.allocate(1024);// 创建读取的缓冲区
				int count = channel.read(clientBuffer);
				// read returns -1 at end of stream and 0 when nothing arrived; both lead to
				// closing the channel.
				if (count > 0) {
					clientBuffer.flip();
					CharBuffer charBuffer = decoder.decode(clientBuffer);
					XmlHandler xmlHandler = new XmlHandler();
					String backXml = xmlHandler.loadXml();
					// Registering a channel already registered with this selector returns its
					// existing key with interest set to write only, so no more reads happen before
					// the reply is sent.
					SelectionKey sKey = channel.register(this.selector,SelectionKey.OP_WRITE);
					// 将消息回传给客户端
					sKey.attach("投报人姓名:" + backXml);
				} else {
					// 关闭
					channel.close();
				}
				clientBuffer.clear();
			} else if (key.isWritable()) {
				System.out.println("-------3----------" );
				// 获取channel 
				SocketChannel channel = (SocketChannel) key.channel();
				
				// 获取内容
				String name = (String)key.attachment();
				// For example, an attachment of "X" is sent as "Hello !X" encoded in GBK.
				ByteBuffer block = encoder.encode(CharBuffer.wrap("Hello !" + name));
				// 输出到通道
				channel.write(block);
				// 关闭
				channel.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Only client channels are closed on error; the server channel stays open.
			if (key.channel() instanceof SocketChannel) {
				try {
					key.channel().close();
				} catch (IOException ce) {
					ce.printStackTrace();
				}
			}
		} 
	}
	
	
	
	
}
