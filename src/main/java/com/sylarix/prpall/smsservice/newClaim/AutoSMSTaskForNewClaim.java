/*
 * Sends each subscriber the claim-report texts, up to six, that their per-person flag string
 * selects. execute calls prepareData, which gets the list of texts from SendSMSForNewClaim and
 * queries recipient records whose newClaimReportFlag is not null. For each record it checks flag
 * positions 0 through 5. A position n set to '1', with a text at index n, adds one
 * MessageSendExtDto built by generateMessageSendExtDto. execute passes the resulting list to
 * SendSMS and joins the returned map values with "<br>", printing any exception without rethrowing
 * it.
 */
package com.sylarix.prpall.smsservice.newClaim;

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

public class AutoSMSTaskForNewClaim extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
                            HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
    	
        List<MessageSendExtDto> smsDtoList = null; 
        try {
        	// Texts are generated before recipients are queried, so a failure in generation aborts
        	// the action before any send.
        	smsDtoList = prepareData();
    		SendSMS sendSMS = new SendSMS(smsDtoList);		
    		//调用对外输出接口
    		Map rtnMap = sendSMS.send();
    		String message = "";
    		//用迭代器对Map进行遍历  
    		Iterator itr = rtnMap.entrySet().iterator();  
    		while (itr.hasNext()){
    			Map.Entry entry = (Map.Entry)itr.next();
    			// Each value is cast to String; a value of another type throws ClassCastException,
    			// caught below like any other failure.
    			message += (String)entry.getValue()+"<br>";
    		}
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning null tells Struts the action handled the response itself, so no forward
        // happens.
        return null;
    }
    
    /**
     * 对数据进行准备
     * @return smsDtoList
     * @throws Exception
     */
    private List<MessageSendExtDto> prepareData() throws Exception{
        List<MessageSendExtDto> smsDtoList = new ArrayList<MessageSendExtDto>();
        
        //1.生成发送内容
        List<String> messageList = new SendSMSForNewClaim().getSendMessageForNewClaim();

        //2.生成发送对象、手机号
		BLMessageSendLeaderFacade blMessageSendLeaderFacade = new BLMessageSendLeaderFacade();
		// The 1 = 1 term is always true, so only a non-null newClaimReportFlag filters recipients
		// here.
		ArrayList<MessageSendLeaderDto> messageSendNewClaimDtoList = (ArrayList)blMessageSendLeaderFacade.findByConditions(" 1 = 1 and newClaimReportFlag is not null");
		
		//3.生成MessageSendExtDto对象，放到List中
		MessageSendExtDto messageSendExtDto = null;
		if(messageSendNewClaimDtoList != null && messageSendNewClaimDtoList.size() > 0){
			for(MessageSendLeaderDto messageSendLeaderDto : messageSendNewClaimDtoList){

				//标志位第n位为"1"时发送第n条内容
				String newClaimReportFlag = messageSendLeaderDto.getNewClaimReportFlag();
				// Each position n is guarded twice: the flag length must exceed n before
				// charAt(n), and messageList must hold more than n texts before get(n). For
				// example, flag "101" with two texts sends text 0 only, since position 2 is '1'
				// but no text exists at index 2.
				if(newClaimReportFlag != null && newClaimReportFlag.length()>0){
					// Only the character '1' selects a text; any other character at that position,
					// such as '0', skips it.
					if(messageList.size() > 0 && "1".equals(String.valueOf(newClaimReportFlag.charAt(0)))){
						//生成MessageSendExtDto对象
						messageSendExtDto = generateMessageSendExtDto(0,messageList,messageSendLeaderDto);
						//追加到List中
						smsDtoList.add(messageSendExtDto);
					}
				}
				if(newClaimReportFlag != null && newClaimReportFlag.length()>1){
					if(messageList.size() > 1 && "1".equals(String.valueOf(newClaimReportFlag.charAt(1)))){
						//生成MessageSendExtDto对象
						messageSendExtDto = generateMessageSendExtDto(1,messageList,messageSendLeaderDto);
						//追加到List中
						smsDtoList.add(messageSendExtDto);
					}
				}
				if(newClaimReportFlag != null && newClaimReportFlag.length()>2){
					if(messageList.size() > 2 && "1".equals(String.valueOf(newClaimReportFlag.charAt(2)))){
						//生成MessageSendExtDto对象
						messageSendExtDto = generateMessageSendExtDto(2,messageList,messageSendLeaderDto);
						//追加到List中
						smsDtoList.add(messageSendExtDto);
					}
				}
				if(newClaimReportFlag != null && newClaimReportFlag.length()>3){
					if(messageList.size() > 3 && "1".equals(String.valueOf(newClaimReportFlag.charAt(3)))){
						//生成MessageSendExtDto对象
						messageSendExtDto = generateMessageSendExtDto(3,messageList,messageSendLeaderDto);
						//追加到List中
						smsDtoList.add(messageSendExtDto);
					}
				}
				if(newClaimReportFlag != null && newClaimReportFlag.length()>4){
					if(messageList.size() > 4 && "1".equals(String.valueOf(newClaimReportFlag.charAt(4)))){
						//生成MessageSendExtDto对象
						messageSendExtDto = generateMessageSendExtDto(4,messageList,messageSendLeaderDto);
						//追加到List中
						smsDtoList.add(messageSendExtDto);
					}
				}
				// Position 5 is the last one read, so flag characters beyond index 5 and texts
				// beyond the sixth are never sent; one recipient can receive zero to six messages.
				if(newClaimReportFlag != null && newClaimReportFlag.length()>5){
					if(messageList.size() > 5 && "1".equals(String.valueOf(newClaimReportFlag.charAt(5)))){
						//生成MessageSendExtDto对象
						messageSendExtDto = generateMessageSendExtDto(5,messageList,messageSendLeaderDto);
						//追加到List中
						smsDtoList.add(messageSendExtDto);
					}
				}
			}
        } else{
        	// A null or empty recipient result returns the empty list, which execute still hands
        	// to SendSMS.
        	return smsDtoList;
        }
        
        return smsDtoList;
    	
    }
    
    /**
     * 对数据进行准备(程序测试用)
     * @return smsDtoList
     * @throws Exception
     */
    @SuppressWarnings("unused")
	private List<MessageSendExtDto> prepareDataTest() throws Exception{
        List<MessageSendExtDto> smsDtoList = new ArrayList<MessageSendExtDto>();
        
        //1.生成发送内容
        List<String> messageList = new SendSMSForNewClaim().getSendMessageForNewClaim();

        //2.生成发送对象、手机号
		BLMessageSendLeaderFacade blMessageSendLeaderFacade = new BLMessageSendLeaderFacade();
		// Same selection as prepareData, but the query is further narrowed to one fixed user code
		// and only the first matching record is processed.
		ArrayList<MessageSendLeaderDto> messageSendNewClaimDtoList = (ArrayList)blMessageSendLeaderFacade.findByConditions(" 1 = 1 and newClaimReportFlag is not null and usercode =  '0512'");
		
		//3.生成MessageSendExtDto对象，放到List中
		MessageSendExtDto messageSendExtDto = null;
		
		//4.对查询到的第一个人员发送手机短信
		MessageSendLeaderDto messageSendLeaderDto = messageSendNewClaimDtoList.get(0);
		// An empty query result makes the get(0) above throw IndexOutOfBoundsException, so this
		// path needs at least one matching record.
		String newClaimReportFlag = messageSendLeaderDto.getNewClaimReportFlag();
		if(newClaimReportFlag != null && newClaimReportFlag.length()>0){
			if(messageList.size() > 0 && "1".equals(String.valueOf(newClaimReportFlag.charAt(0)))){
				//生成MessageSendExtDto对象
				messageSendExtDto = generateMessageSendExtDto(0,messageList,messageSendLeaderDto);
				//追加到List中
				smsDtoList.add(messageSendExtDto);
			}
		}
		if(newClaimReportFlag != null && newClaimReportFlag.length()>1){
			if(messageList.size() > 1 && "1".equals(String.valueOf(newClaimReportFlag.charAt(1)))){
				//生成MessageSendExtDto对象
				messageSendExtDto = generateMessageSendExtDto(1,messageList,messageSendLeaderDto);
				//追加到List中
				smsDtoList.add(messageSendExtDto);
			}
		}
		if(newClaimReportFlag != null && newClaimReportFlag.length()>2){
			if(messageList.size() > 2 && "1".equals(String.valueOf(newClaimReportFlag.charAt(2)))){
				//生成MessageSendExtDto对象
				messageSendExtDto = generateMessageSendExtDto(2,messageList,messageSendLeaderDto);
				//追加到List中
				smsDtoList.add(messageSendExtDto);
			}
		}
		if(newClaimReportFlag != null && newClaimReportFlag.length()>3){
			if(messageList.size() > 3 && "1".equals(String.valueOf(newClaimReportFlag.charAt(3)))){
				//生成MessageSendExtDto对象
				messageSendExtDto = generateMessageSendExtDto(3,messageList,messageSendLeaderDto);
				//追加到List中
				smsDtoList.add(messageSendExtDto);
			}
		}
		if(newClaimReportFlag != null && newClaimReportFlag.length()>4){
			if(messageList.size() > 4 && "1".equals(String.valueOf(newClaimReportFlag.charAt(4)))){
				//生成MessageSendExtDto对象
				messageSendExtDto = generateMessageSendExtDto(4,messageList,messageSendLeaderDto);
				//追加到List中
				smsDtoList.add(messageSendExtDto);
			}
		}
		if(newClaimReportFlag != null && newClaimReportFlag.length()>5){
			if(messageList.size() > 5 && "1".equals(String.valueOf(newClaimReportFlag.charAt(5)))){
				//生成MessageSendExtDto对象
				messageSendExtDto = generateMessageSendExtDto(5,messageList,messageSendLeaderDto);
				//追加到List中
				smsDtoList.add(messageSendExtDto);
			}
		}

        
        // Returns at most six messages, all for that single recipient.
        return smsDtoList;
    	
    }
   
    /**
     * 生成MessageSendExtDto对象
     * @param i 顺序号
     * @param messageList 发送内容列表
     * @param messageSendLeaderDto 发送对象
     * @return messageSendExtDto
     */
	private MessageSendExtDto generateMessageSendExtDto(int i,List<String> messageList,MessageSendLeaderDto messageSendLeaderDto){
		MessageSendExtDto messageSendExtDto = new MessageSendExtDto();
		// i must be below messageList.size(); prepareData checks that before every call, otherwise
		// get(i) throws.
		messageSendExtDto.setContent(messageList.get(i));
		messageSendExtDto.setMobilePhones(messageSendLeaderDto.getPhone());
		// Send time is read at each call rather than once per batch.
		messageSendExtDto.setSendTime(new DateTime(DateTime.current().toString(),16));
		messageSendExtDto.setAccepterCode(messageSendLeaderDto.getUserCode());
		messageSendExtDto.setAccepterName(messageSendLeaderDto.getUserCname());
		// Risk, sender and company codes and the sender name are the same fixed values for every
		// generated message; only content and recipient fields vary.
		messageSendExtDto.setRiskCode("0000");
		messageSendExtDto.setSenderCode("0000000000");
		messageSendExtDto.setSenderName("系统管理员");
		messageSendExtDto.setComCode("0000000000");
		
		return messageSendExtDto;
	}
	

}
