/*
 * Sends renewal reminder SMS messages to the numbers returned by PolicyInfoForSMS and records each
 * send. RemoteSendSMSTest fills the instance fields, including the endpoint and the phone list.
 * testXML calls it first, then reads each map entry in the list, looks up a license number, builds
 * the message and XML request, and invokes the Axis sendSMS operation. After each call it records
 * the send through PolicyInfoForSMS. The fields carry state from the setup into the loop, and
 * phone and msg are reset after each entry.
 */
package com.sylarix.prpall.smsservice;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.error.UserException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * 新单续单短信发送方法测试类
 **/
public class SendSMSTest {

	/**
	 * 证书编号
	 */
	String certSerialNumber;
	/**
	 * 申请编号
	 */
	String appNumber;
	/**
	 * 业务编号
	 */
	String exNumber ;

	/**
	 * 手机号
	 */
	String phone ;

	/**
	 * 手机及信息
	 */
	ArrayList phoneList = new ArrayList();

	/**
	 * 短信内容
	 */
	String msg ;

	/**
	 * 拨号时间
	 */
	int timeFlag;
	/**
	 * 短信拨打时间
	 */
	long smsTime;

	/**
	 * 短信内容提示
	 */
	String msgFlag;

	/**
	 * 调用接口的URL
	 */
	String endpoint;
	
	String licenseNo;

	/**
	 * 参数预设
	 *
	 */
	public void RemoteSendSMSTest() throws UserException,Exception{
		// testXML calls this first, so calling testXML alone is enough to set the endpoint and
		// phone list.
		certSerialNumber= "0000000000";
		appNumber="111111111";
		exNumber = "911";
		phone = "";
		
		// Each element is later cast to a HashMap whose keys and values are Strings; the value
		// holds fields separated by "%".
		phoneList = new PolicyInfoForSMS().getNumbersForPolicyInfos();
		endpoint = AppConfig.get("sysconst.ENDPOINT_URL");
		
		msg = "";
		timeFlag = 0;
		smsTime = System.currentTimeMillis();
		msgFlag = "backup";
	}

	/**
	 * 测试接口功能
	 *
	 */
	public void testXML()throws UserException,Exception{
		
		RemoteSendSMSTest();
		try {
			
			//短信模块编码
			String strModuleCode = AppConfig.get("sysconst.Prpall_NoReceive_ModuleCode");
			
			Service service = new Service();
			Call call = null;

			call = (Call) service.createCall();
			call.setOperationName(new QName("http://ws.apache.org/axis2", "sendSMS"));
			call.setTargetEndpointAddress(new URL(endpoint));
			
			// A null or empty list makes no service calls.
			if(phoneList != null && phoneList.size()>0){
				for(int i=0; i< phoneList.size(); i++){
					HashMap phoneListMap = (HashMap) phoneList.get(i);
					Iterator ite = phoneListMap.entrySet().iterator();
					while(ite.hasNext()) {
						Map.Entry entry = (Map.Entry) ite.next();
						String keyTemp = (String) entry.getKey();
						String valueTemp = (String ) entry.getValue();
						// The limit of 3 keeps any extra "%" in the last part: "p%q%r%s" gives
						// ["p","q","r%s"]. With no "%", values[1] throws before sending. With one
						// "%", the message is sent and then values[2] throws when the send is
						// recorded.
						String[] values = valueTemp.split("%",3);
						phone = values[0];
						// The entry key is the lookup value for both the license number and the
						// record call below.
						licenseNo = new PolicyInfoForSMS().getLicenseNo(keyTemp);
						msg = "【示例保险】尊敬的客户，您好！您的爱车（车牌号："+licenseNo+"）"+values[1]+"为保障您出行的利益和安全，请您注意提前续保。我们将竭诚为您提供专业、优质和快捷的服务。投保咨询电话：4000000000/90000(安徽省内)。";
						// Uses the same request layout as SendSMS, with Priority 3, Receive 0 and
						// empty business numbers.
						String reqXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>      "
								+ "<SendSMSReq>                                "
								+ "\t<BODY>                                     "
								+ "\t\t<MobilePhones>" + phone + "</MobilePhones>"
								+ "\t\t<Content>" + msg + "</Content>               "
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
							System.err.println("****reqXML*****"+reqXML);
							SMSPolicyLogger.printData("****reqXML*****"+reqXML);
							// The reply is only printed; the send is recorded whenever invoke
							// returns, whatever the reply is.
							String rspXML = (String) call.invoke(new Object[]{reqXML});
							System.out.println("return value is "+rspXML);
						//为短信邮件批量发送接口提供，发送完用该接口记录发送信息
						new PolicyInfoForSMS().recordSMSInfo(keyTemp, values[2],"系统管理员");//保单号并发送时间
						// Reset so the next entry does not carry this entry's phone or text.
						phone = "";
						msg = "";

					}
				}
			}
		} catch (Exception e) {
			// Rethrown unchanged, so the remaining entries are not processed; entries already
			// recorded stay recorded.
			throw e;
		}

	}


}
