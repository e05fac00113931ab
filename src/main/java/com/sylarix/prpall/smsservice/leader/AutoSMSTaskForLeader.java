/*
 * Builds one outgoing SMS per recipient record whose validstatus is '1' and passes the batch to
 * SendSMS. execute calls prepareData, which first generates the shared report text through
 * SendSMSForLeader. It then queries recipients through BLMessageSendLeaderFacade and copies each
 * one's phone, code and name into a MessageSendExtDto carrying that text. execute sends the list
 * and joins the returned map's values with "<br>"; any exception along the way is printed and not
 * rethrown.
 */
package com.sylarix.prpall.smsservice.leader;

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

public class AutoSMSTaskForLeader extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
                            HttpServletRequest request,
                            HttpServletResponse response) throws Exception {

        List<MessageSendExtDto> smsDtoList = null; 
        try {
        	smsDtoList = prepareData();
    		SendSMS sendSMS = new SendSMS(smsDtoList);		
    		//调用对外输出接口
    		Map rtnMap = sendSMS.send();
    		String message = "";
    		//用迭代器对Map进行遍历  
    		Iterator itr = rtnMap.entrySet().iterator();  
    		while (itr.hasNext()){
    			Map.Entry entry = (Map.Entry)itr.next();
    			message += (String)entry.getValue()+"<br>";
    		}
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null ActionForward tells Struts the action has already handled the response, so no
        // view is forwarded to.
        return null;
    }
    
    /**
     * 对数据进行准备
     * @return smsDtoList
     * @throws Exception
     */
    private List<MessageSendExtDto> prepareData() throws Exception{
        List<MessageSendExtDto> smsDtoList = new ArrayList<MessageSendExtDto>();
        
        //生成发送内容
        String message = new SendSMSForLeader().getSendMessageForLeader();
		// The report text was built once above, so every recipient in the loop below gets the
		// identical content string.
		BLMessageSendLeaderFacade blMessageSendLeaderFacade = new BLMessageSendLeaderFacade();
		// The condition is passed as a where fragment; the leading 1 = 1 is always true, so only
		// validstatus = '1' filters rows.
		ArrayList<MessageSendLeaderDto> messageSendLeaderDtoList = (ArrayList)blMessageSendLeaderFacade.findByConditions(" 1 = 1 and validstatus = '1'");
		MessageSendExtDto messageSendExtDto = null;
		if(messageSendLeaderDtoList != null && messageSendLeaderDtoList.size() > 0){
			for(MessageSendLeaderDto messageSendLeaderDto : messageSendLeaderDtoList){
				messageSendExtDto = new MessageSendExtDto();
				messageSendExtDto.setContent(message);
				messageSendExtDto.setMobilePhones(messageSendLeaderDto.getPhone());
				// The timestamp is taken inside the loop, so each recipient's send time is read
				// separately.
				messageSendExtDto.setSendTime(new DateTime(DateTime.current().toString(),16));
				messageSendExtDto.setAccepterCode(messageSendLeaderDto.getUserCode());
				messageSendExtDto.setAccepterName(messageSendLeaderDto.getUserCname());
				messageSendExtDto.setRiskCode("0000");
				messageSendExtDto.setSenderCode("0000000000");
				messageSendExtDto.setSenderName("系统管理员");
				messageSendExtDto.setComCode("0000000000");
				smsDtoList.add(messageSendExtDto);
			}
        } else{
        	// A null or empty recipient result returns the still-empty list, which execute passes
        	// on to SendSMS unchanged.
        	return smsDtoList;
        }
        
        return smsDtoList;
    	
    }
   
	

}
