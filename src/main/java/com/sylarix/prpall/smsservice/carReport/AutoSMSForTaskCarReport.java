/*
 * Builds car-report SMS requests for a fixed set of leader users and passes them to SendSMS.
 * execute calls prepareData, which takes the report text from SendSMSForCarReport. Only if that
 * text is non-empty and matching recipients exist does it create one MessageSendExtDto per
 * recipient; otherwise the list is empty. Any exception in this chain is printed, and execute
 * still returns null.
 */
package com.sylarix.prpall.smsservice.carReport;

import com.sylarix.prpall.sms.bl.facade.BLMessageSendLeaderFacade;
import com.sylarix.prpall.sms.dto.domain.MessageSendLeaderDto;
import com.sylarix.prpall.smsservice.SendSMS;
import com.sylarix.prpall.smsservice.feedback.custom.MessageSendExtDto;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AutoSMSForTaskCarReport extends Action{
	/**
	 * Returning null tells Struts that no forward follows, so the request ends here whether
	 * sending succeeded or failed.
	 */
	public ActionForward execute(ActionMapping actionMapping,ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		List<MessageSendExtDto> smsDtoList = null;
		try{
			//准备数据
			smsDtoList =  prepareData();
			SendSMS sendSMS = new SendSMS(smsDtoList);
        	Map rtnMap = sendSMS.send();
        	// Each map value is cast to String and followed by "<br>"; a non-String value would
        	// throw ClassCastException, which the catch below absorbs.
        	Iterator itr = rtnMap.entrySet().iterator();
			String message = "";
        	while(itr.hasNext()){
        		Map.Entry entry=(Map.Entry)itr.next();
        		message+=(String)entry.getValue()+"<br>";
        		}

		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return null;
	}
	
    /**
     * 准备发送的信息内容
     * @throws Exception 
     */
    private List<MessageSendExtDto> prepareData()throws Exception{
    	List<MessageSendExtDto> smsDtoList = new ArrayList<MessageSendExtDto>();

    	//发送内容
        String message= new SendSMSForCarReport().getSendMessageForCarReport();
        // On Saturday or Sunday the report text is empty, so no recipient lookup is made and the
        // returned list is empty.
        if (message == null || "".equals(message) ){
        	return smsDtoList;
        }
        System.err.println("start to send message!!"+message);
        //发送给指定的领导用户
        BLMessageSendLeaderFacade blMessageSendLeaderFacade = new BLMessageSendLeaderFacade();
        // Recipients must match the listed user codes and have validstatus '1'; the cast requires
        // findByConditions to return an ArrayList.
        ArrayList <MessageSendLeaderDto> messageSendLeaderDtoList = (ArrayList <MessageSendLeaderDto>) blMessageSendLeaderFacade.findByConditions(" userCode in ('0512','0363') and validstatus = '1'");
        MessageSendExtDto messageSendExtDto = null;
        if (messageSendLeaderDtoList == null || messageSendLeaderDtoList.size() <= 0)
        	return smsDtoList;
        // Every recipient receives the same content; only the phone, user code and name differ
        // between the DTOs.
        for (MessageSendLeaderDto messageSendLeaderDto : messageSendLeaderDtoList){
            messageSendExtDto = new MessageSendExtDto();
            messageSendExtDto.setContent(message);
            messageSendExtDto.setMobilePhones(messageSendLeaderDto.getPhone());
        	// Each DTO gets its own DateTime, built from the string form of the current time.
        	messageSendExtDto.setSendTime(new DateTime(DateTime.current().toString(),16));
        	messageSendExtDto.setAccepterCode(messageSendLeaderDto.getUserCode());
        	messageSendExtDto.setAccepterName(messageSendLeaderDto.getUserCname());

            // The sender and organisation fields are fixed values that name the system
            // administrator as sender.
            messageSendExtDto.setRiskCode("0000");
            messageSendExtDto.setSenderCode("0000000000");
            messageSendExtDto.setSenderName("系统管理员");
            messageSendExtDto.setComCode("0000000000");
            
            smsDtoList.add(messageSendExtDto);
        }

    	return smsDtoList;
    }
}
