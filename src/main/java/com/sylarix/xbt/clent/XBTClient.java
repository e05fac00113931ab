/*
 * Sends one text request to a server whose host and port come from application configuration, then
 * prints the reply, using a non-blocking socket channel driven by a selector. Each static helper
 * loads a request XML file through XmlHandler and prints it. Every helper except query prepends a
 * fixed header string, then hands the text to sendMessage. sendMessage connects, writes the whole
 * message in GBK, and prints each decoded chunk until a read yields no bytes. The GBK encoder and
 * decoder are static and shared by every call.
 */
package com.sylarix.xbt.clent;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.xbt.xml.XmlHandler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.Iterator;

public class XBTClient {

	/**
	 * Resolved once when the class loads; a missing or non-numeric port setting makes
	 * Integer.parseInt throw, and class initialization fails.
	 */
	private static InetSocketAddress  ip = new InetSocketAddress(AppConfig.get("sysconst.XBT_SERVER_IP"), Integer.parseInt(AppConfig.get("sysconst.XBT_SERVER_PORT"))); 
	private static CharsetEncoder encoder = Charset.forName("GBK").newEncoder();
	private static CharsetDecoder decoder = Charset.forName("GBK").newDecoder();	

	public void sendMessage(String sendMsg){
		try{
			long start = System.currentTimeMillis();
			SocketChannel client = SocketChannel.open();		
			client.configureBlocking(false);		
			Selector selector = Selector.open();		
			// Connect interest is registered before connect is called, so the first select wakes
			// when the connection attempt completes.
			client.register(selector,SelectionKey.OP_CONNECT);		
			client.connect(ip);
			ByteBuffer buffer=ByteBuffer.allocate(8*1024);
			int total = 0;
			String resultMsg="";
			while(true){
				selector.select();				
				Iterator iter=selector.selectedKeys().iterator();			
				while(iter.hasNext()){					
					SelectionKey key=(SelectionKey)iter.next();	
					// Removing the key from the selected set stops the next select from handing
					// back the same event again.
					iter.remove();								
					if(key.isConnectable()){						
						System.out.println("Clinet开始写数据...");
						SocketChannel channel=(SocketChannel)key.channel();						
						if(channel.isConnectionPending()){							
							// A non-blocking connect only completes through this call, which must
							// happen before the channel can be written.
							channel.finishConnect();							
						}						
						channel.write(encoder.encode(CharBuffer.wrap(sendMsg)));								
						// Replaces connect interest with read interest, so later selects report
						// only incoming data.
						channel.register(selector,SelectionKey.OP_READ);								
					}else if(key.isReadable()){						
						System.out.println("Clinet开始读数据...");	
						SocketChannel channel=(SocketChannel)key.channel();					
					
						int count = channel.read(buffer);		
						if(count>0){							
							total+=count;			
							// Flip makes the bytes just read the readable range for the decoder;
							// the clear below empties the buffer for the next read.
							buffer.flip();			
							CharBuffer charBuffer = decoder.decode(buffer);				
							System.out.println(charBuffer.toString());//得到接收的消息	
							buffer.clear();				
						}else{							
							// A count of -1 (stream ended) or 0 ends the exchange: the channel is
							// closed and the elapsed time is printed in seconds, e.g. 1500 ms
							// gives 1.5s.
							client.close();
							double last = (System.currentTimeMillis() - start)*1.0/1000.0; 
							System.out.println(resultMsg + "used time :" + last +"s.");	
							return;
						}									
					}				
				}		
			}		
		}catch(IOException e){
			// I/O errors are only printed, so callers get no failure signal.
			e.printStackTrace();
		}		
	}	
	public static void main(String[] args) throws IOException{
	}
	/**
	 * 报价提数
	 */
	public static void propoal(){
		XBTClient client = new XBTClient();
		XmlHandler xmlHandler = new XmlHandler();
		String xml = xmlHandler.loadFile("E:\\program\\acme\\Source\\prpall\\src\\main\\java\\com\\sinosoft\\xbt\\xml\\PreminuDudgetRequest.xml");
		System.out.println(xml);
		xml = "3613  6000112015   " + xml;
		client.sendMessage(xml);
	}
	/**
	 * 出单提交
	 */
	public static void policy(){
		XBTClient client = new XBTClient();
		XmlHandler xmlHandler = new XmlHandler();
		
		String xml = xmlHandler.loadFile("E:\\program\\acme\\Source\\prpall\\src\\main\\java\\com\\sinosoft\\xbt\\xml\\PolicyCommitRequest.xml");
		System.out.println(xml);
		xml = "3613  6000113015   " + xml;
		client.sendMessage(xml);
		
	}
	/**
	 * 保费查询
	 */
	public static void query(){
		XBTClient client = new XBTClient();
		XmlHandler xmlHandler = new XmlHandler();
		// Unlike the other helpers, no header string is prepended here.
		String xml = xmlHandler.loadFile("E:\\program\\acme\\Source\\prpall\\src\\main\\java\\com\\sinosoft\\xbt\\xml\\PolicyQueryRequest.xml");
		System.out.println(xml);
		client.sendMessage(xml);
	}
	
	/**
	 * 出单打印
	 */
	public static void print(){
		XBTClient client = new XBTClient();
		XmlHandler xmlHandler = new XmlHandler();
		String xml = xmlHandler.loadFile("E:\\program\\acme\\Source\\prpall\\src\\main\\java\\com\\sinosoft\\xbt\\xml\\PolicyPrintRequest.xml");
		System.out.println(xml);
		xml = "3613  6000801015   " + xml;
		
		client.sendMessage(xml);
	}
	public static void cancel(){
		XBTClient client = new XBTClient();
		XmlHandler xmlHandler = new XmlHandler();
		String xml = xmlHandler.loadFile("E:\\program\\acme\\Source\\prpall\\src\\main\\java\\com\\sinosoft\\xbt\\xml\\PolicyCancelRequest.xml");
		System.out.println(xml);
		xml = "3613  6000901015   " + xml;
		
		client.sendMessage(xml);
	}
}
