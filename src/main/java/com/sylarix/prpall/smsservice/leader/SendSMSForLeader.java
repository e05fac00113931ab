/*
 * Builds the daily premium report text from two per-company queries on BLMessageSendLeaderFacade:
 * ordinary premiums first, then health-insurance premiums. Each loop rounds every premium to two
 * decimals before summing and writes a "name amount；" segment per company. The segments named
 * 总公司直属 and 上海 are held aside until the 皖西 row is reached, and the last row's amount is derived
 * from the totals. Companies whose code starts with "34" are summed separately for the first
 * figure. When the first query yields no rows, the health query is skipped and an empty string is
 * returned.
 */
package com.sylarix.prpall.smsservice.leader;

import com.sylarix.prpall.sms.bl.facade.BLMessageSendLeaderFacade;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SendSMSForLeader {
	
	/**
	 * 对短信内容进行准备
	 * @return message
	 * @throws Exception
	 */
	public String getSendMessageForLeader() throws Exception{
		DateTime dateTime = new DateTime(DateTime.current().toString(),16);
		// 生成短信内容
		String message = "";
		String msg = "";
		String msg0088 = "";
		String msg3100 = "";
		// sum grows before each row's branch and cumSum after it, so on the last row sum includes
		// that row and cumSum does not.
		Double sum = 0.0;
		Double cumSum = 0.0;
		Double sum1 = 0.0;
		Double sumAH = 0.0;
		
		String msgH = "";
		String msgH0088 = "";
		String msgH3100 = "";
		Double sumH = 0.0;
		Double cumSumH = 0.0;
		Double sum1H = 0.0;
		Double cumSumAH = 0.0;
		
		// Every premium is formatted with this pattern and, for sums, parsed back, so totals add
		// rounded values; for example 1.234 contributes 1.23.
		DecimalFormat format   =   new   DecimalFormat( "#0.00");     
		
		
		BLMessageSendLeaderFacade blMessageSendLeaderFacade = new BLMessageSendLeaderFacade();
		//向公司发送信息
		ArrayList<MessageForLeaderDto> messageForLeaderDtoList = (ArrayList)blMessageSendLeaderFacade.getSMSForLeader();
		MessageForLeaderDto messageForLeaderDto = null;
		if(messageForLeaderDtoList != null && messageForLeaderDtoList.size() > 0){
			int len = messageForLeaderDtoList.size();
			for(int i =0;i<len;i++){
				messageForLeaderDto = messageForLeaderDtoList.get(i);
				sum += Double.parseDouble(format.format(messageForLeaderDto.getPremium()));
				//总公司、上海、皖西 除外
				if(i<len-1){
					if("总公司直属".equals(messageForLeaderDto.getComCName())){
						msg0088 = messageForLeaderDto.getComCName()+" "+format.format(messageForLeaderDto.getPremium())+"；";
					} else {
						if("上海".equals(messageForLeaderDto.getComCName())){
							msg3100 = messageForLeaderDto.getComCName()+" "+format.format(messageForLeaderDto.getPremium())+"；";
						}else {
							msg = msg + messageForLeaderDto.getComCName()+" "+format .format(messageForLeaderDto.getPremium())+"；";
						}
					}
					// Held-aside segments are appended only here, so they appear in the text only
					// when their rows come before the 皖西 row.
					if("皖西".equals(messageForLeaderDto.getComCName())){
						//先把安徽除外的排到前面
						msg = msg + msg0088 + msg3100;
					}
				}else{
					// The last row shows sum minus cumSum, which equals its own rounded premium:
					// with rounded premiums 1.23, 2.50 and 3.01, sum is 6.74 and cumSum 3.73,
					// giving 3.01.
					msg = msg + messageForLeaderDto.getComCName()+" "+format.format(sum-cumSum)+"。";
				}
				//累计当前相加值，用于计算最后一项的保费
				cumSum += Double.parseDouble(format.format(messageForLeaderDto.getPremium()));
				// comCode must have at least two characters, otherwise substring throws and the
				// whole report fails.
				if("34".equals(messageForLeaderDto.getComCode().substring(0, 2))){
					sumAH += Double.parseDouble(format.format(messageForLeaderDto.getPremium()));
				}
			}
			//健康险数据
			
			ArrayList<MessageForLeaderDto> messageForLeaderDtoListH = (ArrayList)blMessageSendLeaderFacade.getSMSHealthPremiumForLeader();
			MessageForLeaderDto messageForLeaderDtoH = null;
			if(messageForLeaderDtoListH != null && messageForLeaderDtoListH.size() > 0){
				int lenH = messageForLeaderDtoListH.size();
				for(int i =0;i<lenH;i++){
					messageForLeaderDtoH = messageForLeaderDtoListH.get(i);
					sumH = sumH + Double.parseDouble(format.format(messageForLeaderDtoH.getPremium()));
					//总公司、上海、皖西 除外
					if(i<lenH-1){
						if("总公司直属".equals(messageForLeaderDtoH.getComCName())){
							// Health rows with zero premium add no segment, though they still pass
							// through sumH and cumSumH.
							if(messageForLeaderDtoH.getPremium()!=0){
								msgH0088 = messageForLeaderDtoH.getComCName()+" "+format.format(messageForLeaderDtoH.getPremium())+"；";
							}
						} else {
							if("上海".equals(messageForLeaderDtoH.getComCName())){
								if(messageForLeaderDtoH.getPremium()!=0){
									msgH3100 = messageForLeaderDtoH.getComCName()+" "+format.format(messageForLeaderDtoH.getPremium())+"；";
								}
							}else {
								if(messageForLeaderDtoH.getPremium()!=0){
									msgH = msgH + messageForLeaderDtoH.getComCName()+" "+format .format(messageForLeaderDtoH.getPremium())+"；";
								}
							}
						}
						if("皖西".equals(messageForLeaderDtoH.getComCName())){
							//先把安徽除外的排到前面
							msgH = msgH + msgH0088 + msgH3100;
						}
					}else{
						if(messageForLeaderDtoH.getPremium()!=0){
							msgH = msgH + messageForLeaderDtoH.getComCName()+" "+format.format(sumH-cumSumH)+"。";
						}
					}
					//累计当前相加值，用于计算最后一项的保费
					cumSumH += Double.parseDouble(format.format(messageForLeaderDtoH.getPremium()));
				}
				// Replaces the final character, whether '；' or '。', with '。', so "A 1.00；B 2.00；"
				// becomes "A 1.00；B 2.00。".
				if(msgH !=null && msgH.length()>0){
					int lenth = msgH.length();
					msgH = msgH.substring(0, lenth-1);
					msgH = msgH + "。";
				}
			}
			
			message = "商业险签单保费日报(单位:万元)"+dateTime.getMonth()
			+"月"+dateTime.getDay()+"日截止19:00时止，传统商业险保费共"+format.format(sum)+"万元（含昨日19:00以后签单保费），分别为：安徽（在皖中支）保费"+format.format(sumAH)+"，";
		message = message + "其中："+msg+" ";
		message = message + "健康险保费为"+format.format(sumH)+"万元。";
		// The health breakdown is added only when at least one nonzero health segment was written.
		if(msgH != null && msgH.length()>0){
			message = message + "其中："+msgH;
		}
		
		message = message + "（发展研究部） ";
		}
		System.out.println("商业险发送日报短信 内容==="+message);
		return message;
	}
	
	}
