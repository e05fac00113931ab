/*
 * Builds six SMS texts of motor-claim indicators for the current year up to 19:00 today.
 * getSendMessageForNewClaim computes one start and one end timestamp and passes them to each
 * PrepareNewClaimReportMessage query. Each returned list goes to two formatters: a sum* method
 * that produces a "全辖" total, and a get*Msg method that produces a per-company list. Each message
 * joins a shared time prefix, an indicator label, the total, the company list and a fixed suffix.
 * The helpers keep no state; getCalendarMonth and getCalendarDay supply zero-padded parts for both
 * the timestamps and the prefix.
 */
package com.sylarix.prpall.smsservice.newClaim;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：生成发送短信指标内容
 */
public class SendSMSForNewClaim {
	
	/**
	 * 生成发送短信内容
	 * 
	 * @return
	 */
	public List<String> getSendMessageForNewClaim() throws Exception{
		List<String> messageList = new ArrayList<String>();
		String message = "";
		String messageEnd = "";
		
		PrepareNewClaimReportMessage prepareNewClaimReportMessage = new PrepareNewClaimReportMessage();
		// The cut-off hour is used in both the query end time and the message prefix, so changing
		// it here keeps the two in step.
		String endHour = "19";
		
		Calendar cal=Calendar.getInstance(); 
		// Timestamps are yyyyMMddHHmmss strings. The start is midnight of 1 January, written as
		// the current year followed by "0101000000".
		String strReportStartTime = cal.get(Calendar.YEAR)+"0101000000";
		// The end is today at 19:00:00. For month 3, day 5 it is the year followed by
		// "0305190000"; the zero padding from the helpers keeps it at 14 characters.
		String strReportEndTime = cal.get(Calendar.YEAR)+getCalendarMonth(cal)+getCalendarDay(cal)+endHour+"0000";
		//结案周期前缀
		String endCaseCirclePreMsg ="车险事故口径当年报案结案周期【报案－结案】(单位：天)：";
		
		// The raw casts require each query to return an ArrayList; any other List implementation
		// would throw ClassCastException here.
		ArrayList<NewClaimReportMessageDto> sumEndCaseCircleMessageDtoList = (ArrayList) prepareNewClaimReportMessage.getSumEndCaseCircle(strReportStartTime, strReportEndTime);
		ArrayList<NewClaimReportMessageDto> endCaseCircleMessageDtoList = (ArrayList) prepareNewClaimReportMessage.getEndCaseCircle(strReportStartTime, strReportEndTime);
		// The total is summed from a separate query's list, while the per-company text comes from
		// the second list.
		String sumEndCaseCircleMsg = sumEndCaseCircleMsg(sumEndCaseCircleMessageDtoList);
		String endCaseCircleMsg = getMsgByMsgDto(endCaseCircleMessageDtoList);
		
		//结案率前缀
		String endCaseProporttionPreMsg ="车险事故口径当年报案结案率：";
		//车险业务当年报案结案率
		ArrayList<NewClaimReportMessageDto> endCaseProporttionDtoList = (ArrayList) prepareNewClaimReportMessage.getEndCaseProporttion(strReportStartTime, strReportEndTime);
		//车险业务当年报案结案率全辖
		NewClaimReportMessageDto newSumEndCaseProporttionDto = prepareNewClaimReportMessage.getSumEndCaseProporttion(strReportStartTime, strReportEndTime);
		// The closing-rate total is taken from one DTO rather than summed from company rates.
		String sumCaseProporttionMsg = getSumEndCaseProporttionMsg(newSumEndCaseProporttionDto);
		String endCaseProporttionMsg = getEndCaseProporttionMsg(endCaseProporttionDtoList);
		
		//报案件数前缀
		String registCountPreMsg = "车险事故口径当年报案件数：";
		ArrayList<NewClaimReportMessageDto> registCountPreMessageDtoList = (ArrayList) prepareNewClaimReportMessage.getRegistCount(strReportStartTime, strReportEndTime);
		// Registration count uses one list for both the total and the company breakdown.
		String sumRegistCountMsg = sumRegistCountMsg(registCountPreMessageDtoList);
		String registCountPMsg = getRegistCountMsg(registCountPreMessageDtoList);
		
		//未决件数前缀
		String unEndCaseCountPreMsg = "车险事故口径累计未决件数：";
		ArrayList<NewClaimReportMessageDto> unEndCaseCountMessageDtoList = (ArrayList) prepareNewClaimReportMessage.getUnEndCaseCount(strReportStartTime, strReportEndTime);
		// The pending count follows the same one-list pattern as the registration count.
		String sunUnEndCaseCountMsg = sumUnEndCaseCountMsg(unEndCaseCountMessageDtoList);
		String unEndCaseCountMsg = getUnEndCaseCountMsg(unEndCaseCountMessageDtoList);
		
		//结案周期(不含零结案及注销拒赔)前缀
		String endCaseCircleNormalEndCasePreMsg = "车险事故口径当年报案结案周期(不含零结案及注销拒赔)【报案－结案】(单位：天)：";
		ArrayList<NewClaimReportMessageDto> sumEndCaseCircleNormalEndCaseMessageDtoList = (ArrayList) prepareNewClaimReportMessage.getSumEndCaseCircleNormalEndCase(strReportStartTime, strReportEndTime);
		ArrayList<NewClaimReportMessageDto> endCaseCircleNormalEndCaseMessageDtoList = (ArrayList) prepareNewClaimReportMessage.getEndCaseCircleNormalEndCase(strReportStartTime, strReportEndTime);
		// This variant reuses the cycle formatters, with lists from the queries that exclude zero
		// closures and cancellations/rejections.
		String sumEndCaseCircleNormalEndCaseMsg = sumEndCaseCircleMsg(sumEndCaseCircleNormalEndCaseMessageDtoList);
		String endCaseCircleNormalEndCaseMsg = getMsgByMsgDto(endCaseCircleNormalEndCaseMessageDtoList);
		
		//结案率(不含零结案及注销拒赔)前缀
		String endCaseProporttionNormalEndCasePreMsg = "车险事故口径当年报案结案率(不含零结案及注销拒赔)：";
		ArrayList<NewClaimReportMessageDto> endCaseProporttionNormalEndCaseDtoList = (ArrayList) prepareNewClaimReportMessage.getEndCaseProporttionNormalEndCase(strReportStartTime, strReportEndTime);
		NewClaimReportMessageDto newSumEndCaseProporttionNormalEndCaseDto = prepareNewClaimReportMessage.getSumEndCaseProporttionNormalEndCase(strReportStartTime, strReportEndTime);
		// The rate variant likewise reuses the single-DTO total and the percent list formatter.
		String getSumEndCaseProporttionNormalEndCase = getSumEndCaseProporttionMsg(newSumEndCaseProporttionNormalEndCaseDto);
		String endCaseProporttionNormalEndCaseMsg = getEndCaseProporttionMsg(endCaseProporttionNormalEndCaseDtoList);
		
		//统计口径
		message =  "截止"+cal.get(Calendar.YEAR)+"年"+getCalendarMonth(cal)+"月"+getCalendarDay(cal)+"日"+endHour+":00，";
		messageEnd = "（理赔管理部）";
		// The total ends with "、" so that it runs into the company list, which ends with "。". If
		// the total's list was null or empty, only the company list follows the label.
		String messageregistCount = message + registCountPreMsg + sumRegistCountMsg +registCountPMsg + messageEnd;
		// Messages are added in a fixed order: registration count, pending count, closing rate,
		// closing cycle, then the cycle and rate that exclude zero closures and
		// cancellations/rejections. Callers that index the list depend on this order.
		messageList.add(messageregistCount);
		
		String messageunEndCaseCount = message + unEndCaseCountPreMsg + sunUnEndCaseCountMsg +unEndCaseCountMsg + messageEnd;
		messageList.add(messageunEndCaseCount);
		
		String messageendCaseProporttion = message + endCaseProporttionPreMsg + sumCaseProporttionMsg + endCaseProporttionMsg + messageEnd;
		messageList.add(messageendCaseProporttion);
		
		String messageEndCaseCircle = message + endCaseCirclePreMsg + sumEndCaseCircleMsg + endCaseCircleMsg + messageEnd;
		messageList.add(messageEndCaseCircle);
		
		String messageregistNormalEndCaseCount = message + endCaseCircleNormalEndCasePreMsg + sumEndCaseCircleNormalEndCaseMsg +endCaseCircleNormalEndCaseMsg + messageEnd;
		messageList.add(messageregistNormalEndCaseCount);
		
		String messageendCaseProporttionNormalEndCase = message + endCaseProporttionNormalEndCasePreMsg + getSumEndCaseProporttionNormalEndCase + endCaseProporttionNormalEndCaseMsg + messageEnd;
		messageList.add(messageendCaseProporttionNormalEndCase);
		
		// Only the shared prefix is logged, not the six messages.
		System.out.println("车险理赔指标发送短信 内容==="+message);
		return messageList;
	};

	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	public String getMsgByMsgDto(ArrayList<NewClaimReportMessageDto> newClaimReportMessageDtoList) throws Exception{
		String msg = "";
		try{
			NewClaimReportMessageDto newClaimReportMessageDto = null;
			// "#0.00" always gives two decimals and at least one integer digit, so 3.456 becomes
			// "3.46" and 0.5 becomes "0.50".
			DecimalFormat format = new DecimalFormat("#0.00");
			String result ="0";
			// A null or empty list skips the loop, and the method returns "".
			if (newClaimReportMessageDtoList != null && newClaimReportMessageDtoList.size() > 0)
			{
				int len = newClaimReportMessageDtoList.size();
				for(int i=0;i < len  ; i++)
				{
					newClaimReportMessageDto = newClaimReportMessageDtoList.get(i);
					result = format.format(newClaimReportMessageDto.getResult());
					// Entries are joined by "、" and the last one ends with "。". Two entries, A at
					// 1 and B at 2.5, give "A 1.00、B 2.50。".
					if (i < len-1){
						msg = msg + newClaimReportMessageDto.getComCName() + " "+result+"、";
					}else{
						msg = msg +newClaimReportMessageDto.getComCName() + " "+result+"。";
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}
	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	public String getEndCaseProporttionMsg(ArrayList<NewClaimReportMessageDto> newClaimReportMessageDtoList) throws Exception{
		String msg = "";
		try{
			NewClaimReportMessageDto newClaimReportMessageDto = null;
			DecimalFormat format = new DecimalFormat("#0.00");
			String result ="0";
			if (newClaimReportMessageDtoList != null && newClaimReportMessageDtoList.size() > 0)
			{
				int len = newClaimReportMessageDtoList.size();
				for(int i=0;i < len  ; i++)
				{
					newClaimReportMessageDto = newClaimReportMessageDtoList.get(i);
					// The percent sign is appended after formatting, so the value is taken as
					// already in percent: 12.3 becomes "12.30%".
					result = format.format(newClaimReportMessageDto.getResult())+"%";
					if (i < len-1){
						msg = msg + newClaimReportMessageDto.getComCName() + " "+result+"、";
					}else{
						msg = msg +newClaimReportMessageDto.getComCName() + " "+result+"。";
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}
	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	public String getUnEndCaseCountMsg(ArrayList<NewClaimReportMessageDto> newClaimReportMessageDtoList) throws Exception{
		String msg = "";
		try{
			NewClaimReportMessageDto newClaimReportMessageDto = null;
			// "#0" rounds to a whole number, so a count of 7.0 prints as "7".
			DecimalFormat format = new DecimalFormat("#0");
			String result ="0";
			if (newClaimReportMessageDtoList != null && newClaimReportMessageDtoList.size() > 0)
			{
				int len = newClaimReportMessageDtoList.size();
				for(int i=0;i < len  ; i++)
				{
					newClaimReportMessageDto = newClaimReportMessageDtoList.get(i);
					result = format.format(newClaimReportMessageDto.getResult());
					if (i < len-1){
						msg = msg + newClaimReportMessageDto.getComCName() + " "+result+"、";
					}else{
						msg = msg +newClaimReportMessageDto.getComCName() + " "+result+"。";
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}
	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	public String sumUnEndCaseCountMsg(ArrayList<NewClaimReportMessageDto> newClaimReportMessageDtoList) throws Exception{
		String msg = "";
		try{
			NewClaimReportMessageDto newClaimReportMessageDto = null;
			// Counts are totalled as double and printed with no decimals.
			DecimalFormat format = new DecimalFormat("#0");
			String result ="0";
			double sum = 0;
			if (newClaimReportMessageDtoList != null && newClaimReportMessageDtoList.size() > 0)
			{
				int len = newClaimReportMessageDtoList.size();
				for(int i=0;i < len  ; i++)
				{
					newClaimReportMessageDto = newClaimReportMessageDtoList.get(i);
					// Entries whose comCode equals the literal "3477000000" are left out of the
					// total; every other entry is added.
					if (!"3477000000".equals(newClaimReportMessageDto.getComCode())){
						sum = sum + newClaimReportMessageDto.getResult();
					}
				}
				// Only a non-empty list produces "全辖 N、". With no rows the method returns ""
				// rather than a zero total.
				result = format.format(sum);
				msg = msg +"全辖 " + result +"、";
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}

	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	public String getRegistCountMsg(ArrayList<NewClaimReportMessageDto> newClaimReportMessageDtoList) throws Exception{
		String msg = "";
		try{
			NewClaimReportMessageDto newClaimReportMessageDto = null;
			DecimalFormat format = new DecimalFormat("#0");
			String result ="0";
			if (newClaimReportMessageDtoList != null && newClaimReportMessageDtoList.size() > 0)
			{
				int len = newClaimReportMessageDtoList.size();
				for(int i=0;i < len  ; i++)
				{
					newClaimReportMessageDto = newClaimReportMessageDtoList.get(i);
					result = format.format(newClaimReportMessageDto.getResult());
					if (i < len-1){
						msg = msg + newClaimReportMessageDto.getComCName() + " "+result+"、";
					}else{
						msg = msg +newClaimReportMessageDto.getComCName() + " "+result+"。";
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}
	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	public String sumRegistCountMsg(ArrayList<NewClaimReportMessageDto> newClaimReportMessageDtoList) throws Exception{
		String msg = "";
		try{
			NewClaimReportMessageDto newClaimReportMessageDto = null;
			DecimalFormat format = new DecimalFormat("#0");
			String result ="0";
			double sum = 0;
			if (newClaimReportMessageDtoList != null && newClaimReportMessageDtoList.size() > 0)
			{
				int len = newClaimReportMessageDtoList.size();
				for(int i=0;i < len  ; i++)
				{
					newClaimReportMessageDto = newClaimReportMessageDtoList.get(i);
					// The same comCode exclusion applies here as in the pending-count total, so
					// the two totals are built the same way.
					if (!"3477000000".equals(newClaimReportMessageDto.getComCode())){
						sum = sum + newClaimReportMessageDto.getResult();
					}
				}
				result = format.format(sum);
				msg = msg +"全辖 " + result +"、";
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}
	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	
	public String sumEndCaseCircleMsg(ArrayList<NewClaimReportMessageDto> newClaimReportMessageDtoList) throws Exception{
		String msg = "";
		try{
			NewClaimReportMessageDto newClaimReportMessageDto = null;
			// Unlike the count totals, this total keeps two decimals, and it adds the entries'
			// results exactly as the query returned them.
			DecimalFormat format = new DecimalFormat("#0.00");
			String result ="0";
			double sum = 0;
			if (newClaimReportMessageDtoList != null && newClaimReportMessageDtoList.size() > 0)
			{
				int len = newClaimReportMessageDtoList.size();
				for(int i=0;i < len  ; i++)
				{
					newClaimReportMessageDto = newClaimReportMessageDtoList.get(i);
					// Entries with comCode "3477000000" are skipped, as in the other sum methods.
					if (!"3477000000".equals(newClaimReportMessageDto.getComCode())){
						sum = sum + newClaimReportMessageDto.getResult();
					}
				}
				result = format.format(sum);
				msg = msg +"全辖 " + result +"、";
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}

	/**
	 * 获取msg方法
	 * 
	 * 
	 * @return
	 */
	public String getSumEndCaseProporttionMsg(NewClaimReportMessageDto newClaimReportMessageDto) throws Exception{
		String msg = "";
		try{
			DecimalFormat format = new DecimalFormat("#0.00");
			String result ="0";
			// A null DTO raises a NullPointerException here, which the catch below prints and
			// rethrows. A rate of 85 becomes "全辖 85.00%、".
			result = format.format(newClaimReportMessageDto.getResult())+"%";
			msg = msg +"全辖 " + result +"、";
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		return msg;
	}

	/**
	 * 功能：获取当前月份
	 * 
	 * @param cal
	 * @return
	 */
	public String getCalendarMonth(Calendar cal){
		String strMonth = "01";
		// Calendar.MONTH is zero-based, so adding 1 gives 1–12, and single digits are then padded:
		// 3 becomes "03". The initial "01" is always overwritten.
		int month = cal.get(Calendar.MONTH) + 1;
		strMonth = new Integer(month).toString();
		if(strMonth.length() == 1){
			strMonth = "0" + strMonth;
		}
		return strMonth;
	}
	
	/**
	 * 功能：获取当前天数
	 * 
	 * @param cal
	 * @return
	 */
	public String getCalendarDay(Calendar cal){
		String strDay = "01";
		// Calendar.DATE is the day of the month, 1–31, padded to two digits the same way: 5
		// becomes "05".
		int day = cal.get(Calendar.DATE);
		strDay = new Integer(day).toString();
		if(strDay.length() == 1){
			strDay = "0" + strDay;
		}
		return strDay;
	}
	
}
