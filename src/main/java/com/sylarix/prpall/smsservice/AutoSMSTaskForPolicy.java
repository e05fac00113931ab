/*
 * Struts action that reads the first row of the SMS policy configuration and, if its flag is "1",
 * schedules one SMSTaskForPolicy run for the configured time of day. The delay is the configured
 * HH:mm:ss minus the current HH:mm:ss, so the task fires later the same day or not at all. A
 * failed configuration lookup is printed and leaves sending off.
 */
package com.sylarix.prpall.smsservice;

import com.sylarix.prpall.blsvr.cb.BLPrpSMSPolicy;
import com.sylarix.prpall.schema.PrpSMSPolicySchema;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AutoSMSTaskForPolicy extends Action {
	public ActionForward execute(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request, HttpServletResponse response) throws Exception {


		//是否自动发送短信（"1"表示自动发送，"0"表示不自动发送）
		boolean isAuto = false;	                

		String smsflag = "";
		String sendHour = "";
		BLPrpSMSPolicy blPrpSMSPolicy = new BLPrpSMSPolicy();
		PrpSMSPolicySchema prpSMSPolicySchema = null;

		try{
			//初始化定时动作文件配置表的信息
			blPrpSMSPolicy.query("1=1");
			// Only the first configuration row is read; an empty table leaves isAuto false and
			// nothing is scheduled.
			if(blPrpSMSPolicy != null && blPrpSMSPolicy.getSize() > 0){
				prpSMSPolicySchema = blPrpSMSPolicy.getArr(0);

				if(prpSMSPolicySchema != null){	
					smsflag = prpSMSPolicySchema.getSMSFLAG();
					sendHour = prpSMSPolicySchema.getSMSHOUR();
				}
				if("1".equals(smsflag)){
					isAuto = true;
				}
			}

		}catch (Exception e1) {
			e1.printStackTrace();
		}


		if(isAuto){
			//定义定时的timer变量
			Timer timer = new Timer();
			//实例化任务对象
			TimerTask timerTask = new SMSTaskForPolicy();

			System.out.println("定时发送短信息加载:::");
			try {
				//设置时间格式
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");  

				//初始化开始设定的时间
				Date starTime = sdf.parse(sendHour);

				//获取当前时间的时分秒数
				DateTime currentDate = new DateTime();
				// Both times are parsed with the same HH:mm:ss format, so subtracting them gives
				// the milliseconds until the send hour. For example, 09:00:00 against 08:30:00
				// gives 1,800,000 ms. If the send hour has passed, the result is negative and
				// nothing is scheduled.
				Date currentTime = sdf.parse(currentDate.current().toString().substring(11,19));
				System.out.println("当前时间的时分秒=="+currentTime);

				//获取相差的时间值
				long dateTimes = starTime.getTime()-currentTime.getTime();
				
				//定时任务
				if(dateTimes>=0)
					timer.schedule(timerTask, dateTimes);

				System.out.println("定时发送短信息结束:::");


			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// Returning null tells Struts that no forward follows.
		return null;
	}




}
