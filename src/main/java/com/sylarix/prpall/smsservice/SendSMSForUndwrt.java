/*
 * Struts action that notifies the users selected on the submitting page that a proposal or policy
 * has gone to underwriting. prepareData reads parallel request arrays and builds one message
 * object for each row with a non-empty userFlag. The text depends on whether bizType equals the
 * configured proposal type. execute hands the list to SendSMS, joins the per-recipient result
 * texts into the "message" request attribute and forwards to "success". Any exception forwards to
 * "error" instead.
 */
package com.sylarix.prpall.smsservice;

import com.sylarix.prpall.smsservice.feedback.custom.MessageSendExtDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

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

/**
 * 短信发送提示信息（由核保、核批提交到核保、核批）
 **/
public class SendSMSForUndwrt extends Action{
	  
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		 String forward="";
	     try{   
	    	 
	    	 List<MessageSendExtDto> messageSendDtoList = prepareData(request);
	         SendSMS sendSMS = new SendSMS(messageSendDtoList);
	         Map rtnMap = sendSMS.send();
	         String message = "";
	         // Lines follow HashMap iteration order, not the order the users were selected.
	         Iterator itr = rtnMap.entrySet().iterator();
	         while (itr.hasNext()) {
	        	 Map.Entry entry = (Map.Entry) itr.next();
	        	 message += (String)entry.getValue() + "<br>";
	         }
	         request.setAttribute("message",message);
	    	 forward = "success";
	     }catch(Exception e){
	    	 e.printStackTrace();
	    	 // Stored under the key Struts uses for its exception attribute, so the error page can
	    	 // read the exception.
	    	 request.setAttribute("org.apache.struts.action.EXCEPTION", e);
	         forward="error";
	         
	     }  	
	     	return mapping.findForward(forward);
	}
	
   private List<MessageSendExtDto> prepareData(HttpServletRequest request) throws UserException {

   	   
 	   // The arrays are matched by position: for each flagged index, userName, userPhone and bizNo
 	   // must have an entry there. A missing userFlag or bizType parameter throws
 	   // NullPointerException, which execute turns into the "error" forward.
 	   String[] userFlag = request.getParameterValues("userFlag");
 	   String[] userName = request.getParameterValues("userName");
 	   String[] userPhone = request.getParameterValues("userPhone");

       String bizType = request.getParameter("bizType");
       String[] bizNos = request.getParameterValues("bizNo"); 
    
       //短信模块编码
   	   String strModuleCode = AppConfig.get("sysconst.Prpall_NoReceive_ModuleCode");
       boolean isProposal = false ;
       // Only an exact match with BIZTYPE_PROPOSAL gives the proposal text; any other bizType gets
       // the policy text.
       if(bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))){
    	   isProposal = true;
       }else{
    	   isProposal = false;
       }
       String message = "";
       List<MessageSendExtDto> messageSendDtoList = new ArrayList<MessageSendExtDto>();
       MessageSendExtDto messageSendDto = null;
       //只为勾选的用户生成短信
 	   for(int i=0;i<userFlag.length;i++){	 
 		   // Unflagged rows are skipped, but the row index still selects the other fields; flags
 		   // ["", "x"] send one message built from userName[1], userPhone[1] and bizNos[1].
 		   if(isNotEmpty(userFlag[i])){
			   if(isProposal){
				   message = "投保单" + bizNos[i] + "已经提交核保，请您及时通知相关人员核保。";
			   }else{
				   message = "保单" + bizNos[i] + "已经提交核批，请您及时通知相关人员核保。";
			   }
			   messageSendDto = new MessageSendExtDto();
			   // The acceptor is the row's index as a string.
			   messageSendDto.setAcceptor(i+"");
			   messageSendDto.setAccepterName(userName[i]);
			   messageSendDto.setMobilePhones(userPhone[i]);
			   messageSendDto.setContent(message);
			   // Priority, receive and module code are set on the message object, but SendSMS.send
			   // writes its own fixed values into the request.
			   messageSendDto.setPriority("3");
			   messageSendDto.setReceive("0");
			   messageSendDto.setModuleCode(strModuleCode);
			   messageSendDtoList.add(messageSendDto);
 		   }
 	   }
 	   
     return messageSendDtoList;
   }
   
	private boolean isNotEmpty(String checkString){
		// "".equals(null) is false, so a null value reaches the second check and is also treated
		// as empty.
		if ("".equals(checkString) || checkString == null){
			return false;
		}else {
			return true;
		}
	}
   
    
}
