/*
 * Runs an automatic underwriting check for a proposal ("T") or an endorsement ("E") and returns
 * the outcome as a PrpAutoCheckDto. doILog builds schema data for the business number, turns it
 * into XML, sends it to the insure service at a configured address, parses the reply, and copies
 * the business number, cost-bill type, result code, rule name and rule text into the result.
 * Connection failures become fixed error codes instead of exceptions. The private sendData helper
 * posts a serialized DTO over HTTP to another configured address and reads a serialized
 * UnderwriteResultDTO back, with a read timeout taken from a configuration rule row.
 */
package com.zenralor.insurance.freight.dto;

import com.zenralor.insurance.accident.dto.ILogAccident;
import com.zenralor.insurance.accident.dto.RuleInfoDTO;
import com.zenralor.insurance.accident.dto.UnderwriteResultDTO;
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

public class ILogFreight{
	
	public ILogFreight() throws SQLException, ClassNotFoundException, Exception {
				
	}
	
	/**
	 * If certiType is neither "T" nor "E", no service call is made and the empty outXml is what
	 * XMLtoDto2 receives.
	 */
	public PrpAutoCheckDto doILog(String certiType,String editType,String strProposalNo,String strPolicyNo,String strEndorseNo
			,String strClassCode,String strRiskCode,String strDLComCode,String strUserCode) throws Exception{
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		FreightProposalDTO freightProposalDto = new FreightProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident= new ILogAccident();
		String outXml = "";
		try{
			
			ILogFreightParameter iLogFreightParameter = new ILogFreightParameter();
			//投保时的入参
			if("T".equals(certiType)){
				freightProposalDto = iLogFreightParameter.preTParameter(certiType,strProposalNo,strDLComCode,strUserCode);
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO, strUserCode);
				// The service address is read from configuration on every call, so changing
				// "sysconst.NOTCARDOILOG" takes effect without rebuilding.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
				//批改时的入参
			}else if("E".equals(certiType)){
				freightProposalDto = iLogFreightParameter.preEParameter(certiType,editType,strEndorseNo,strDLComCode,strUserCode);
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO, strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
			
			// Both branches meet here. The parsed reply supplies every field set below, so a reply
			// without a policy code or cost-bill type leaves those fields empty.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			// The result code picks the Chinese rule name: RIRT1001 sends the case to manual
			// underwriting, RIRT1002 means it passed, RIRT1003 means it was returned, and RIRT0000
			// means a system error. Any other code sets no rule name.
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
			
			// For every code except RIRT0000, the rule text joins each rule description with a
			// trailing "<br>". Two rules "A" and "B" give "A<br>B<br>", and an empty list gives
			// "". RIRT0000 keeps the error info set above.
			if(!("RIRT0000".equals(ruleCode))){
				String strRuleContent = "";
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				for(int i = 0;i<size;i++){
					strRuleContent = strRuleContent+underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription()+"<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
			
		}catch(ConnectException ce){
	        ce.printStackTrace();
			// No reply exists, so the input proposal or endorsement number becomes the business
			// number. For any other certiType it stays unset.
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// The N...0000 codes separate network failures from the RIRT codes that the service
			// itself returns.
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
	    }catch(SocketTimeoutException ste){
	    	ste.printStackTrace();
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			} 			
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
	    }catch(SocketException se) {
	    	se.printStackTrace();
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
	    }
		
		return prpAutoCheckDto;
	}
	
	
	
	/**
	   * 以域化的方式向服务端发送请求
	   * @param freightProposalDto FreightProposalDTO
	   * @return UnderwriteResultDTO
	   */
	  private UnderwriteResultDTO sendData(FreightProposalDTO freightProposalDto) throws	Exception{
	    String strUrl = "";
	    URL url = null;
	    URLConnection con;
	    OutputStream outputStream;
	    InputStream inputStream;
	    ObjectOutputStream dataOut;
	    ObjectInputStream dataIn;
	    UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
	    UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
	    BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
	    //用域化的地址
	    strUrl = AppConfig.get("sysconst.RUL_ENG_URL10");
	    url = new URL(strUrl);

	    // The cast to HttpURLConnection only succeeds for an http or https address in
	    // "sysconst.RUL_ENG_URL10".
	    con = url.openConnection();
	    HttpURLConnection httpCon = (HttpURLConnection) con;
	    httpCon.setUseCaches(false);
	    httpCon.setDoInput(true);
	    httpCon.setDoOutput(true);

	    httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");
	    httpCon.setRequestProperty("accept", "*/*");
	    httpCon.setRequestProperty("connection", "Keep-Alive");
	    httpCon.setRequestProperty("user-agent",
	                               "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
	    httpCon.setRequestMethod("POST");
	    //设置HTTP连接读取超时
	    utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME", 1);
	    httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
	    outputStream = httpCon.getOutputStream();

	    dataOut = new ObjectOutputStream(outputStream);
	    // The receiver has to read the string "auto" first and the DTO second, in this order.
	    dataOut.writeObject("auto");
	    dataOut.writeObject(freightProposalDto);
	    dataOut.flush();
	    // The request body has to be written and closed before getInputStream, because that call
	    // sends the request and waits for the response.
	    dataOut.close();

	    inputStream = httpCon.getInputStream();

	    dataIn = new ObjectInputStream(inputStream);
	    // The response must be a single serialized UnderwriteResultDTO. Any other type throws
	    // ClassCastException.
	    underwriteResultDto = (UnderwriteResultDTO) dataIn.readObject();
	    return underwriteResultDto;
	  }
	
	
	 
	
}
