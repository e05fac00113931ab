/*
 * Sends an underwriting check for a proposal ("T") or an endorsement ("E") to a remote service and
 * turns the reply into a PrpAutoCheckDto that serves as the underwriting log. doILog builds a
 * SchemaDTO for the business number and converts it to XML through ILogAccident. It posts that XML
 * through InsureServiceLocator to the URL in sysconst.NOTCARDOILOG, then parses the XML reply and
 * maps its result code to a rule name and rule text. Connect, timeout and other socket failures
 * come back as a DTO with a fixed code instead of an exception. sendData posts a Java-serialized
 * ShipProposalDTO to sysconst.RUL_ENG_URL11 and reads back an UnderwriteResultDTO.
 */
package com.zenralor.insurance.ship.dto;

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

//ILOG新接口处理类
public class ILogShip {

	/**
	 * Holds no state, but the declared checked exceptions still force callers to handle Exception
	 * when they construct it.
	 */
	public ILogShip() throws SQLException,ClassNotFoundException,Exception{
	}

	/**
	 * certiType selects the input: "T" uses strProposalNo, and "E" uses strEndorseNo and editType;
	 * strPolicyNo, strClassCode and strRiskCode are not read here. Exceptions other than the three
	 * socket types caught below propagate to the caller.
	 */
	public PrpAutoCheckDto doILog(String certiType,String editType,String strProposalNo,String strPolicyNo,
			String strEndorseNo,String strClassCode,String strRiskCode,String strDLComCode,
			String strUserCode) throws Exception{
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();//自核保结果
		ShipProposalDTO shipProposalDto = new ShipProposalDTO();//自核保数据，ILOG服务
		//PrpAutoCheckDto复用为核保LOG
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();//ILOG通用接口
		String[] result=new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		
		String outXml = "";
		try{

			// For any certiType other than "T" or "E", neither branch runs, so outXml stays empty
			// and that empty string is still handed to XMLtoDto2.
			ILogShipParameter iLogShipParameter = new ILogShipParameter();
			if("T".equals(certiType)){
				shipProposalDto = iLogShipParameter.preTParameter(certiType, strProposalNo, strDLComCode, strUserCode);
				
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);

				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// The endpoint is read from configuration on every call; a malformed value throws
				// MalformedURLException, which is not among the caught types and so reaches the
				// caller.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
				
			}else if("E".equals(certiType)){
				shipProposalDto = iLogShipParameter.preEParameter(certiType, editType, strEndorseNo, strDLComCode, strUserCode);

				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);

				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			// On success the business number comes from the reply's policy code, not from the
			// number passed in; the catch blocks below fall back to the input number.
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			
			// Recognised codes get a fixed rule name; any other code leaves the rule name unset
			// but still goes through the rule-text loop below.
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

			// RIRT0000 keeps the error info set above as its rule text. Every other code replaces
			// the rule text with the rule descriptions, each followed by "<br>", so rules "A" and
			// "B" give "A<br>B<br>" and an empty list gives "".
			if(!"RIRT0000".equals(ruleCode)){
				String strRuleContent = "";
				int size =underwriteResultDto.getRuleInfoOBJLIST().size();
				for(int i = 0; i < size; i++){
					strRuleContent = strRuleContent + underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription() + "<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
				return prpAutoCheckDto;

			}
			return prpAutoCheckDto;
		
		}catch(ConnectException ce){
			// ConnectException is a subclass of SocketException, so this handler must come before
			// the SocketException one, or the compiler rejects it as unreachable.
			// SocketTimeoutException is not a SocketException and gets its own code. In all three
			// handlers an unknown certiType leaves the business number unset.
			ce.printStackTrace(); 
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
			return prpAutoCheckDto;
		}catch(SocketTimeoutException ste){
			ste.printStackTrace(); 	
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
			return prpAutoCheckDto;
		}catch(SocketException se){
			se.printStackTrace(); 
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
     * 发送数据
     * 
     * @param shipProposalDto
     * 
     * @return UnderwriteResultDTO
     * @throws Exception
     */
    private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(ShipProposalDTO shipProposalDto) throws Exception {
        String strUrl = "";
        URL url = null;
        com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
        UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        strUrl = AppConfig.get("sysconst.RUL_ENG_URL11");
        url = new URL(strUrl);
        URLConnection con = url.openConnection();
        // The cast requires the configured URL to use HTTP or HTTPS; any other scheme throws
        // ClassCastException here.
        HttpURLConnection httpCon = (HttpURLConnection) con;

        httpCon.setUseCaches(false);
        httpCon.setDoInput(true);
        httpCon.setDoOutput(true);
        httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");
        httpCon.setRequestProperty("accept", "*/*");
        httpCon.setRequestProperty("connection", "Keep-Alive");
        httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
        httpCon.setRequestMethod("POST");
        
        //读取超时时间
        utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME", 1);
        // The rule value must parse as an integer number of milliseconds: a non-numeric value
        // throws NumberFormatException before anything is sent, and 0 disables the read timeout.
        httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
        
        // 建立输出流，并写入数据
        OutputStream outputStream = httpCon.getOutputStream();
        ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);

        // The string marker is written before the DTO, so the receiving side must read two objects
        // in this order. Closing the stream completes the request body before the reply is read.
        dataOut.writeObject("auto");
        dataOut.writeObject(shipProposalDto);
        dataOut.flush();
        dataOut.close();

        // 建立输入流，取得回传数据
        InputStream inputStream = httpCon.getInputStream();
        ObjectInputStream dataIn = new ObjectInputStream(inputStream);
        // The reply must be one serialized UnderwriteResultDTO; any other type throws
        // ClassCastException, and a class unknown on this side throws ClassNotFoundException.
        underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
    }
}
