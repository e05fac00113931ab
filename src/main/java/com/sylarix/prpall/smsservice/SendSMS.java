/*
 * Collects SMS message objects in a list and sends each one to the SMS platform as an XML string
 * through an Apache Axis SOAP call to the endpoint read from AppConfig. The constructors load the
 * endpoint, the add and remove methods change the pending list, and send() walks that list in
 * order. For each message, send() builds the request, invokes the service, stores the raw reply on
 * the message object and records a success or failure text keyed by accepter code. Callers must
 * fill the list before calling send().
 */
package com.sylarix.prpall.smsservice;

import com.sylarix.prpall.smsservice.feedback.custom.MessageSendExtDto;
import com.sylarix.sysframework.reference.AppConfig;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * 调用短信平台发送短信功能的实现类。
 * 其中包括对短信平台提供接口的调用。
 *
 **/
public class SendSMS {

    /**
     * When the list constructor is used, the caller's list is stored as is, so the add and remove
     * methods change that same list.
     */
    private List<MessageSendExtDto>   smsDtoList = new ArrayList<MessageSendExtDto>();

    /**
     * Read once at construction, so a later change to sysconst.ENDPOINT_URL is not seen by an
     * existing instance.
     */
    private String endPoint;


	    public SendSMS() {
	    	endPoint = AppConfig.get("sysconst.ENDPOINT_URL");
	    }

	    public SendSMS(List<MessageSendExtDto> smsDtoList) {
	        this.smsDtoList = smsDtoList;
	    	endPoint = AppConfig.get("sysconst.ENDPOINT_URL");
	    }

	    /**
	     * 添加短信信息
	     * @param smsDto MessageSendExtDto
	     */
	    public void addSMSDto(MessageSendExtDto smsDto) {
	        smsDtoList.add(smsDto);
	    }

	    /**
	     * 添加短信信息
	     * @param smsDtoList Collection
	     */
	    public void addSMSDto(Collection smsDtoList) {
	       // The raw Collection is not type-checked here; a non-MessageSendExtDto element fails
	       // with ClassCastException when send() reads it.
	       this.smsDtoList.addAll(smsDtoList);
	    }


	    /**
	     * 按指定顺序移除短信信息
	     * @param index int
	     */
	    public void removeSMSDto(int index) {
	        // The guard covers only the empty list; an out-of-range index on a non-empty list
	        // still throws IndexOutOfBoundsException from List.remove.
	        if (smsDtoList.size() > 0) {
	        	smsDtoList.remove(index);
	        }
	    }

	    /**
	     * 移除全部短信信息
	     */
	    public void removeSMSDto() {
	       // Replaces the list instead of clearing it, so a list handed to the constructor keeps
	       // its contents.
	       smsDtoList = new ArrayList<MessageSendExtDto>();
	    }

	    /**
	     * 调用短信息发送的接口。
	     * @throws Exception
	     */
	    public  Map send() throws Exception {
	        String reqXML = "";
	        Map returnMessage = new HashMap();
		    Service service = new Service();
	        Call call = null;
	        try {
	            // One Call object is reused for every message in the loop below.
	            call = (Call) service.createCall();

			    //短信模块编码
			    String strModuleCode = AppConfig.get("sysconst.Prpall_NoReceive_ModuleCode");
			      call.setOperationName(new QName("http://ws.apache.org/axis2", "sendSMS"));
			      call.setTargetEndpointAddress(new URL(endPoint));

			       MessageSendExtDto messageSendExtDto = null;
			       for (int i = 0; i < smsDtoList.size(); i++) {
			    	   	 messageSendExtDto = smsDtoList.get(i);
			    	   	 // Only phone numbers and content are escaped. Priority is fixed at 3,
			    	   	 // Receive at 0 and the business numbers are left empty, whatever the
			    	   	 // message object holds.
			    	   	 reqXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			    				+ "<SendSMSReq>                                "
			    				+ "\t<BODY>                                     "
			    				+ "\t\t<MobilePhones>" + escapeXml(messageSendExtDto.getMobilePhones()) + "</MobilePhones>"
			    				+ "\t\t<Content>" + escapeXml(messageSendExtDto.getContent()) + "</Content>               "
			    				+ "\t\t<Priority>"+"3"+"</Priority >           " +
			    				"\t\t<ModuleCode>" + strModuleCode + "</ModuleCode>      "   //短信模块编码
			    				+ "\t\t<Receive>0</Receive>               "
			    				+ "\t\t<BusinessNo1></BusinessNo1>   "
			    				+ "\t\t<BusinessNo2></BusinessNo2>   "
			    				+ "\t\t<BusinessNo3></BusinessNo3>   "
			    				+ "\t\t<BusinessNo4></BusinessNo4>   "
			    				+ "\t\t<BusinessNo5></BusinessNo5>   "
			    				+ "\t</BODY>                                    "
			    				+ "</SendSMSReq>                               ";
				       System.out.println("****商业险日报短信发送前报文reqXML*****"+reqXML);
			           String rspXML = (String) call.invoke(new Object[]{reqXML});
			           System.out.println("****商业险日报短信发送后返回rspXML*****"+rspXML);
			           // Only the exact reply "0" counts as success; any other reply, including
			           // null, gives the failure text. Two messages with the same accepter code
			           // leave only the later result in the map.
			           if("0".equals(rspXML)){
			        	   returnMessage.put(messageSendExtDto.getAccepterCode(), messageSendExtDto.getAccepterName()+"信息发送成功！");
			           }else{
			        	   returnMessage.put(messageSendExtDto.getAccepterCode(), messageSendExtDto.getAccepterName()+"信息发送失败！");
			           }
			           // The raw reply is kept on each message object so the caller can check
			           // per-message results after send() returns.
			           messageSendExtDto.setSuccessFlag(rspXML);
			           System.out.println("returnMessage is "+returnMessage.toString());
			       }
			       // An empty list returns an empty map without calling the service.
			       return returnMessage;
	        }  catch (Exception e) {
	            e.printStackTrace();
	            System.out.println("短信发送调用接口失败！");
	            throw e;
	        } 
	    }

	    /**
	     * 转义报文中的XML特殊字符
	     */
	    private static String escapeXml(String value) {
	        if (value == null) {
	            // A null field becomes the literal text "null" in the request.
	            return "null";
	        }
	        // "&" is replaced first so the entities added by the later replacements are not
	        // escaped again; "a<b&c" becomes "a&lt;b&amp;c".
	        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
	                .replace("\"", "&quot;").replace("'", "&apos;");
	    }

}
