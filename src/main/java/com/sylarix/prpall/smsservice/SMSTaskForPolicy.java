/*
 * Timer task whose run calls SendSMSTest.testXML once, printing any exception instead of
 * propagating it.
 */
package com.sylarix.prpall.smsservice;

import java.util.TimerTask;

public class SMSTaskForPolicy extends TimerTask {

	/**
	 * 功能：定时取到短信息的处理类
	 * <br>Function：<br>
	 */

	public void run() {
		SendSMSTest sendSMSTestTemp = new SendSMSTest();
		try {
			sendSMSTestTemp.testXML();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
