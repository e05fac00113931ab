/*
 * Appends text to two log files set by init: a run log and an exception log. Each write opens the
 * file in append mode, writes, then closes it. All writes to the two logs go through synchronized
 * static methods, so threads do not interleave their text. The print methods return 0 on success
 * and -1 when a write fails or init has not set the file; they do not throw.
 */
package com.sylarix.indiv.sh.blsvr;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

class FILELOG {
	//平台相关的换行符号。
	private static String LINE_SEPARATOR = System.getProperty("line.separator");
	//系统运行日志文件 
	private static String syslogFile = null;
	//异常日志文件
	private static String exceptionFile = null;
	/**
	 * 初始化系统日志文件和异常日志文件。<br>
	 */
	protected synchronized static void init(String iSyslogFile,String iExceptionFile) throws Exception{
		// Opening each file in append mode creates it if needed and checks that it can be written.
		// The paths are stored only if both opens succeed.
		try{
			FileWriter in = new FileWriter(iSyslogFile,true);
			in.close();
			in = new FileWriter(iExceptionFile,true);
			in.close();
			
			syslogFile = iSyslogFile;
			exceptionFile = iExceptionFile;
		}catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * 追加写入文件。<br>
	 */
	public synchronized static void writeFile(String iFileName,String iValue) throws IOException{
		try{
			// Writes to any file named by the caller, independent of init, and throws IOException
			// instead of returning -1.
			FileWriter in = new FileWriter(iFileName,true);
			in.write(iValue);
			in.close();
		}catch (IOException exception){
			throw exception;
		}
	}
	
	/**
	 * 写入系统运行日志文件。<br>
	 */
	private synchronized static int print(String iValue){
		// Without init, the text is not written anywhere; a warning goes to standard output.
		if(syslogFile == null){
			System.out.println("***** Please set syslogFile before write syslog! *****");
			return -1;
		}
		try{
			FileWriter in = new FileWriter(syslogFile,true);
			in.write(iValue);
			in.close();
		}catch (IOException exception){
			exception.printStackTrace();
			return -1;
		}
		return 0;
	}
	/**
	 * 写入系统运行日志文件。<br>
	 */
	public static int print(Object iObject){
		// A null iObject throws NullPointerException here, before the synchronized write.
		return print(iObject.toString());
	}
	/**
	 * 写入系统运行日志文件。<br>
	 */
	public static int println(String iValue){
		return print(iValue + LINE_SEPARATOR);
	}
	/**
	 * 写入系统运行日志文件。<br>
	 */
	public static int println(Object iObject){
		return print(iObject.toString() + LINE_SEPARATOR);
	}
	
	/**
	 * 写入异常日志文件。<br>
	 */
	private synchronized static int printException(String iValue){
		// Each exception entry is prefixed with the current Date in brackets and a line separator.
		String strFILELOG = "[" + new Date() + "]" + LINE_SEPARATOR + iValue	+ LINE_SEPARATOR;
		if(exceptionFile == null){
			System.out.println("***** Please set exceptionFile before write exception log! *****");
			return -1;
		}
		try{
			FileWriter in = new FileWriter(exceptionFile,true);
			in.write(strFILELOG);
			in.close();
		}catch (IOException exception){
			exception.printStackTrace();
			return -1;
		}
		return 0;
	}
	/**
	 * 写入异常日志文件。<br>
	 */
	public static int printException(Object iObject){
		return printException(iObject.toString());
	}
	/**
	 * 写入异常日志文件。<br>
	 */
	public static int printException(Exception e){
		// Captures the full stack trace as text so that it is written through the same path as
		// other exception entries.
		StringWriter out = new StringWriter();
		e.printStackTrace(new PrintWriter(out));
		return printException(out.toString());
	}
}
