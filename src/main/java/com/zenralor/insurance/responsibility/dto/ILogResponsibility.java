/*
 * Sends a proposal ("T") or an endorsement ("E") for automatic underwriting and turns the reply
 * into a PrpAutoCheckDto. doILog loads the business data and converts it to XML, then calls the
 * insure web service at the configured endpoint. It parses the reply XML into an
 * UnderwriteResultDTO and maps the result code to a readable rule name. It joins the rule
 * descriptions into rule content. Three kinds of socket failure are caught and returned as status
 * codes instead of being thrown. sendData is a separate HTTP path: it posts a Java-serialized
 * proposal DTO and reads a serialized result object back.
 */
package com.zenralor.insurance.responsibility.dto;

import com.zenralor.insurance.accident.dto.ILogAccident;
import com.zenralor.insurance.accident.newdto.InsureServiceLocator;
import com.zenralor.insurance.businessProperty.dto.ILogCommon;
import com.zenralor.insurance.proposalSchema.NotCarInsuranceDTO;
import com.zenralor.insurance.proposalSchema.SchemaDTO;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.interf.PrpAutoCheckDto;
import com.sylarix.sysframework.reference.AppConfig;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;

public class ILogResponsibility {
	/**
	 * The body is empty, but the declared checked exceptions still force every caller to handle
	 * Exception.
	 */
	public ILogResponsibility() throws SQLException, ClassNotFoundException,Exception{
	}

	/**
	 * ILOG核保服务
	 */
	public PrpAutoCheckDto doILog(String certiType,String editType,String strProposalNo,String strPolicyNo,
			String strEndorseNo,String strClassCode,String strRiskCode,String strDLComCode,String strUserCode)throws java.lang.Exception{

		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
	    ResponsibilityProposalDTO responsibilityProposalDto = new ResponsibilityProposalDTO();   //投保单DTO
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();                                 //核保返回结果DTO
		ILogCommon iLogCommon = new ILogCommon();
		String []strContingentKindCode = new String[3];
		SchemaDTO schemaDTO  = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();      
		// If certiType is neither "T" nor "E", no request is sent and this empty string is what
		// gets handed to XMLtoDto2 below.
		String outXml = "";
		try{
			//获取基础信息
			ILogResponsibilityParameter iLogResponsibilityParameter = new ILogResponsibilityParameter();
			//根据操作类型(投保/批单)获取不同数据
			if("T".equals(certiType)){
			 //获取投保基础参数
			responsibilityProposalDto = iLogResponsibilityParameter.preTParameter(certiType,strProposalNo,strDLComCode,strUserCode);
			//得到投保单提交核保的xml
			schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
			// The proposal schema is serialized to XML together with the user code; this XML
			// string is the whole request body sent to the service.
			String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
			// Both branches read the endpoint from the same config key; a malformed URL throws
			// MalformedURLException, which none of the catch blocks below handles, so it reaches
			// the caller.
			URL url=new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
			InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
			// Only ConnectException, SocketTimeoutException and SocketException are turned into
			// status results below; any other failure from this call propagates.
			outXml =  insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			
			}
			else if("E".equals(certiType)){
			  //获取批单基础参数	        
				responsibilityProposalDto = iLogResponsibilityParameter.preEParameter(certiType,editType,strEndorseNo,strDLComCode,strUserCode);
				
				// The endorsement branch mirrors the proposal branch but loads data by endorsement
				// number and uses the endorsement XML converter.
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url=new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml =  insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
		
			// Both branches meet here, so the mapping below is the same for proposals and
			// endorsements.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			
			//核保返回的基本信息
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());//业务号
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());  //自核保自动审价
			//核保返回的核保代码
			String ruleCode = "";//核保结果代码
		    
			// Codes outside the four below are still stored as the rule code, but the rule name is
			// left unset.
			ruleCode = underwriteResultDto.getResultCode();//核保结果代码
			prpAutoCheckDto.setRuleCode(ruleCode);   //保存核保返回的核保结果代码
		    if("RIRT1001".equals(ruleCode)){
		    	prpAutoCheckDto.setRuleName("自动核保转人工");
		    }else if("RIRT1002".equals(ruleCode)){
		    	prpAutoCheckDto.setRuleName("自动核保通过");
		    }else if("RIRT1003".equals(ruleCode)){
		    	prpAutoCheckDto.setRuleName("自动核保退回");
		    }else if("RIRT0000".equals(ruleCode)){
		    	prpAutoCheckDto.setRuleName("自动核保系统异常");
		    	// The system-error code is the only case that copies the error text into the rule
		    	// content.
		    	prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
		    }
		    
			// Returning early keeps the error text as the rule content; otherwise the loop below
			// would overwrite it with rule descriptions.
			if("RIRT0000".equals(ruleCode)){
				return prpAutoCheckDto;
			}
				 //保存核保返回的核保意见
				String strRuleContent = "";
					 //取核保规则描述信息，拼成字符串 
				int size = underwriteResultDto.getRuleInfoOBJLIST().size(); 
				// Each description is followed by "<br>", so the rules "A" and "B" give
				// "A<br>B<br>", and an empty list gives "".
				for (int i = 0; i < size; i ++){ 
					strRuleContent = strRuleContent +
						underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription() + "<br>"; 
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);//保存核保返回的核保意见
				return prpAutoCheckDto;
		}catch (ConnectException ce) {
			// No reply exists on these paths, so the business number falls back to the number the
			// caller passed in.
			ce.printStackTrace(); //调试
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// Each network failure gets its own rule code, and the rule content is left unset.
			prpAutoCheckDto.setRuleCode("NICE0000");
		    prpAutoCheckDto.setRuleName("服务器无法连接");
		    return prpAutoCheckDto;
		} catch (SocketTimeoutException ste) {
			ste.printStackTrace(); //调试
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NITE0000");
		    prpAutoCheckDto.setRuleName("服务器连接超时");
		    return prpAutoCheckDto;
		}catch (SocketException se) {
			// SocketException is caught last because ConnectException is a subclass of it;
			// catching it first would make the ConnectException handler unreachable, which Java
			// rejects.
			se.printStackTrace(); //调试
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NISE0000");
		    prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
		    return prpAutoCheckDto;
		}
}
	 
	/**
     * 将投保单DTO序列化后POST到规则引擎地址，并读取返回的核保结果DTO
     * @param responsibilityProposalDto
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unused")
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(ResponsibilityProposalDTO responsibilityProposalDto) throws Exception{
    	String strUrl = "";//发送url
    	URL url = null;
        com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
        UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        // This path uses a different endpoint key from doILog.
        strUrl = AppConfig.get("sysconst.RUL_ENG_URL15");
    	url = new URL(strUrl);
        URLConnection con = url.openConnection();    
        // The cast assumes an http or https URL; any other scheme would fail here with
        // ClassCastException.
        HttpURLConnection httpCon= (HttpURLConnection) con;
        httpCon.setUseCaches(false); //关闭缓存
        httpCon.setDoInput(true); //允许输入流，即允许从body页面获取各种信息，默认允许 
        httpCon.setDoOutput(true); //允许输出流，即允许向body页面输入消息,默认否
        // The body is a Java object stream, not form data, so the receiver must deserialize it
        // with the same class definitions.
        httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");

        httpCon.setRequestProperty("accept", "*/*");
        httpCon.setRequestProperty("connection", "Keep-Alive");

        httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");

        httpCon.setRequestMethod("POST");//设置请求的方式,此处为POST请求 
        utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","ILOG_TIME",1);
        // The read timeout comes from the platform config rule ("prpall", "ILOG_TIME", 1) and is
        // parsed as milliseconds; a non-numeric rule throws NumberFormatException. It is set
        // before getOutputStream opens the connection. No connect timeout is set.
        httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));//设置最大超时时间，单位毫秒
        //写出序列化的请求对象
        OutputStream outputStream=httpCon.getOutputStream();
        ObjectOutputStream dataOut=new ObjectOutputStream(outputStream);

        // The marker string "auto" is written before the DTO, so the receiver must read the two
        // objects in this order.
        dataOut.writeObject("auto");
        dataOut.writeObject(responsibilityProposalDto);
        dataOut.flush();
        // Closing the object stream finishes the request body before getInputStream asks for the
        // response.
        dataOut.close();

        InputStream inputStream=httpCon.getInputStream();
        ObjectInputStream dataIn=new ObjectInputStream(inputStream);
        // The reply must deserialize to an UnderwriteResultDTO; any other object type throws
        // ClassCastException.
        underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO)dataIn.readObject();
        return underwriteResultDto;
    }
    
}
