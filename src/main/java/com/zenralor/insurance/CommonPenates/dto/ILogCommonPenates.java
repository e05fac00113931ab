/*
 * Runs automatic underwriting for a proposal ("T") or endorsement ("E"): it builds XML, posts it
 * to a remote insure service, and turns the reply into a PrpAutoCheckDto. That DTO carries the
 * business number, fee flag, rule code, rule name and rule content. doILog chooses the data
 * builders by certificate type, sends the XML through InsureServiceLocator, parses the reply with
 * ILogAccident and maps result codes to names. Network failures become fixed rule codes instead of
 * exceptions. sendData is a separate HTTP client that exchanges Java-serialized objects with a
 * rule engine; its endpoint and read timeout come from configuration.
 */
package com.zenralor.insurance.CommonPenates.dto;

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

/*
 * 
 * 通用险ILOG
 */
public class ILogCommonPenates {
	public ILogCommonPenates() throws SQLException,ClassNotFoundException,Exception{
	}

	/**
	 * certiType picks the branch: "T" builds from strProposalNo, "E" from strEndorseNo and
	 * editType, and any other value sends nothing. Only ConnectException, SocketTimeoutException
	 * and SocketException are caught here; every other failure, including reply parsing errors,
	 * propagates to the caller.
	 */
	public PrpAutoCheckDto doILog(String certiType,String editType,String strProposalNo,String strPolicyNo,String strEndorseNo,String strClassCode,String strRiskCode,String strDLComCode,String strUserCode) throws Exception{
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		CommonPenatesProposalDTO commonPenatesProposalDto =new CommonPenatesProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		new ILogCommon();
		String[] result = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		String TfcInput = "";
		String outXml = "";
		try{
			ILogCommonPenatesParameter iLogCommonPenatesParameter = new ILogCommonPenatesParameter();
			
			if("T".equals(certiType)){
				commonPenatesProposalDto = iLogCommonPenatesParameter.preTParameter(certiType, strProposalNo, strDLComCode,strUserCode);
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				TfcInput = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// The endpoint is read from configuration on every call. Both branches post to the
				// same service and differ only in how the XML is built.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator service = new InsureServiceLocator();
				outXml = service.getInsureServiceHttpPort(url).insure(TfcInput);
			}else if("E".equals(certiType)){
				commonPenatesProposalDto = iLogCommonPenatesParameter.preEParameter(certiType,editType,strEndorseNo,strDLComCode,strUserCode);
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				TfcInput = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator service = new InsureServiceLocator();
				outXml = service.getInsureServiceHttpPort(url).insure(TfcInput);
			}
			
			// Parsing sits after the branches so both certificate types share one result mapping.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			
			String ruleCode="";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			
			// Codes other than these four leave the rule name unset, but they still get rule
			// content below.
			if("RIRT1001".equals(ruleCode)){
				prpAutoCheckDto.setRuleName("自动核保转人工");
			}else if("RIRT1002".equals(ruleCode)){
				prpAutoCheckDto.setRuleName("自动核保通过");
			}else if("RIRT1003".equals(ruleCode)){
				prpAutoCheckDto.setRuleName("自动核保退回");
			}else if("RIRT0000".equals(ruleCode)){
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
			}
			
			// For every code except RIRT0000 the content is the rule descriptions, each followed
			// by <br>. Descriptions "A" and "B" give "A<br>B<br>", and an empty list gives "".
			// RIRT0000 keeps the error info set above.
			if(!"RIRT0000".equals(ruleCode)){
				String strRuleContent = "";
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				
				for(int i=0;i<size;i++){	
					strRuleContent += underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription() + "<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
				
		}catch(ConnectException e){
			// ConnectException extends SocketException, so this catch must stay above the
			// SocketException one or Java rejects it as unreachable. No reply was parsed, so the
			// business number falls back to the input number.
			e.printStackTrace();
			if("T".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if("E".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NICE0000");		
			prpAutoCheckDto.setRuleName("服务器无法连接");       
		}catch(SocketTimeoutException s){
			// SocketTimeoutException is not a SocketException, so read timeouts from the service
			// need their own catch.
			s.printStackTrace();
			if("T".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if("E".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strEndorseNo);                
			prpAutoCheckDto.setRuleCode("NITE0000");		
			prpAutoCheckDto.setRuleName("服务器连接超时");        
		}catch(SocketException s){
			// Remaining socket errors, such as a reset connection, end here.
			s.printStackTrace();
			if("T".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if("E".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strEndorseNo);																
			prpAutoCheckDto.setRuleCode("NISE0000");		
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");	
		}
		
		// The method never returns null. After a caught network error, only the rule code, rule
		// name and, for "T" or "E", the business number are set.
		return prpAutoCheckDto;
	}

	// 发送数据封装成对象
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(CommonPenatesProposalDTO commonPenatesProposalDto)
			throws Exception {
		// Posts to the rule engine and writes two serialized objects in order: the string "auto",
		// then the proposal DTO. It then reads back one serialized UnderwriteResultDTO, so the
		// server must read and write in the same order.
		String strUrl = "";
		URL url = null;
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();

		strUrl = AppConfig.get("sysconst.RUL_ENG_URL03");
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type",
				"application/x-java-serialized-object");// 指定内容类型为序列化对象
		httpCon.setRequestProperty("accept", "*/*"); //接受类型
		httpCon.setRequestProperty("connection", "Keep-Alive"); //一个连接可发多个请求
		httpCon.setRequestProperty("user-agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		// The read timeout comes from config rule prpall/ILOG_TIME row 1 and is used as
		// milliseconds. A non-numeric rule throws NumberFormatException before anything is sent.
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey(
				"prpall", "ILOG_TIME", 1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule())); //读取超时
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		dataOut.writeObject("auto"); //规则类型
		dataOut.writeObject(commonPenatesProposalDto);
		dataOut.flush();
		// Closing the object stream completes the request body; getInputStream then sends the
		// request and waits for the reply.
		dataOut.close();
		InputStream inputStream = httpCon.getInputStream(); //连接
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		// The cast throws ClassCastException if the server returns any other type.
		underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
	}
}
