/*
 * Sends XML to a remote core-data web service and records the outcome. sendXml looks up the
 * service address for a network type and initialises the shared client. It then dispatches by
 * payment type through the platform's FenetService and writes the reply, or "N" on failure, to a
 * job-log row. The remaining methods call the client's port type directly, and each refreshes that
 * port through initEnv before calling.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.prpall.blsvr.cb.BLPrpJLog;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FenetService;

import fenet.boci.com.CoreDataInterfacePortType;
import fenet.boci.com.CoreDataInterfaceServiceClient;

public class BLSendXml {

	public String sendXml(String ID,String Xml,String PayCertiType,String netType) throws Exception{
		   IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
		   // The address comes from the configuration entry keyed "fenetUrl" for the given network
		   // type and is joined as ip:port.
		   ipServiceConfigDto = IpSelectAction.getIpInfoBeanByKeyAndNetType("fenetUrl",netType);
		   String fnetURL = ipServiceConfigDto.getServerIp()+":"+ipServiceConfigDto.getServerPort();
		   CoreDataInterfaceServiceClient.init(fnetURL, "1");
		   BLPrpJLog blPrpJLog = new BLPrpJLog();
		   String result = "";
	       FenetService fenetService = PlatFormFactory.getFenetInstance();
	       // Only "normal", "fee" and "pack" are handled, and any other type returns "". Each
	       // branch catches its own exception, so a failed send is logged as "N" and returns
	       // whatever result held before the failure instead of throwing.
	       if("normal".equals(PayCertiType)){
	    	   try{
	    		  result = fenetService.sendPolicy(Xml);
	    	   	  System.out.println(result);
	    	   	  blPrpJLog.update(ID, result);
	    	   }catch(Exception e){
	    		  System.out.println(e.getMessage());
	    		  blPrpJLog.update(ID, "N");
	    	   } 		   
		   }else if("fee".equals(PayCertiType)){
			   try{
				   result = fenetService.sendPayinfo(Xml);
	    	   	   System.out.println(result);
	    	   	   blPrpJLog.update(ID, result);
			   }catch(Exception e){	    		  
				  blPrpJLog.update(ID, "N");
	    	   } 
		  }else if("pack".equals(PayCertiType)){
			   try{
				   result = fenetService.sendBatchInfo(Xml);
	    	   	   System.out.println(result);
	    	   	   blPrpJLog.update(ID, result);
			   }catch(Exception e){	    		  
				  blPrpJLog.update(ID, "N");
	    	   } 
		  }
	       return result;
	}

	private CoreDataInterfaceServiceClient client = null;
	private CoreDataInterfacePortType service = null;
	/**
	 * The invoke flag is read once, when each instance is constructed.
	 */
	String flag = CoreDataInterfaceServiceClient.getInvokeFlag();

	public String querySendedPolicy(String batchid){
		String resultXml = null;
		initEnv();
		resultXml = service.querySendedPolicy(batchid);
		return resultXml;
	}

	public String sendPolicy(String requestXml){
		String result = null;
		initEnv();
		result = service.sendPolicy(requestXml);
		return result;
	}

	public String querySendedBatchInfo(String batchid){
		String resultXml = null;
		initEnv();
		resultXml = service.querySendedBatchInfo(batchid);
		return resultXml;
	}

	public String sendBatchInfo(String requestXml){
		String result = null;
		initEnv();
		result = service.sendBatchInfo(requestXml);
		return result;
	}

	public String queryPayinfo(String batchid){
		String resultXml = null;
		initEnv();
		resultXml = service.queryPayinfo(batchid);
		return resultXml;
	}

	public String sendPayinfo(String requestXml){
		String result = null;
		initEnv();
		result = service.sendPayinfo(requestXml);
		return result;
	}

	/**
	 * This method must run before every service call, because it replaces the port type with the
	 * one held by the client's current singleton instance.
	 */
	public void initEnv(){
		service = CoreDataInterfaceServiceClient.getInstance().getCoreDataInterfacePortType();
	}
}
