/*
 * Picks the reporting period from today's weekday and concatenates the daily and weekly report
 * texts built by PrepareCarReportMessage. On Saturday and Sunday it returns an empty string.
 */
package com.sylarix.prpall.smsservice.carReport;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * <p>Title: 车险签单短信内容</p>
 */

public class SendSMSForCarReport{
	//准备发送短信内容
    public String getSendMessageForCarReport() throws Exception{
        ArrayList messageList = new ArrayList();
        String message = "";
        String messageEnd = "";
        //准备短信内容
        PrepareCarReportMessage prepareCarReportMessage = new PrepareCarReportMessage();     
        
        //每天
	        Calendar cal =Calendar.getInstance();
	        System.err.println("cal "+cal.get(Calendar.DAY_OF_MONTH));
	        System.err.println("DAY_OF_WEEK "+cal.get(Calendar.DAY_OF_WEEK));

        	Calendar calYestoday = Calendar.getInstance();
        	calYestoday.add(Calendar.DAY_OF_YEAR, -1);
        	// Dates are written as year-month-day without zero padding, and the month is
        	// incremented because Calendar months start at 0. Start and end both begin as
        	// yesterday.
        	String startDate = calYestoday.get(Calendar.YEAR)+"-"+(calYestoday.get(Calendar.MONTH)+1)+"-"+calYestoday.get(Calendar.DATE);
        	String endDate = calYestoday.get(Calendar.YEAR)+"-"+(calYestoday.get(Calendar.MONTH)+1)+"-"+calYestoday.get(Calendar.DATE);
        	//日通报
        	//周六、周日不发送
        	//周一统计上周五到周日
        	if(cal.get(Calendar.DAY_OF_WEEK)!=7&&cal.get(Calendar.DAY_OF_WEEK)!=1){
        		if(cal.get(Calendar.DAY_OF_WEEK)==2){
        			Calendar calLastWeekend = Calendar.getInstance();
                	calLastWeekend.add(Calendar.DAY_OF_YEAR, -3);
                	startDate = calLastWeekend.get(Calendar.YEAR)+"-"+(calLastWeekend.get(Calendar.MONTH)+1)+"-"+calLastWeekend.get(Calendar.DATE);
        			
        			
        		}
        		message+=prepareCarReportMessage.getCarDailyReport(startDate, endDate);
        	}
        	//周报
        	//周一发送上周一到上周日
        	if(cal.get(Calendar.DAY_OF_WEEK)==2){
        		Calendar calLastWeekStart = Calendar.getInstance();
            	calLastWeekStart.add(Calendar.DAY_OF_YEAR, -7);
            	startDate = calLastWeekStart.get(Calendar.YEAR)+"-"+(calLastWeekStart.get(Calendar.MONTH)+1)+"-"+calLastWeekStart.get(Calendar.DATE);
            	message+=prepareCarReportMessage.getCarWeeklyReport(startDate, endDate);
                
        	}

        	
            System.out.println("车险签单短信 内容==="+ message);

        return message;
    	}
            
}
