/*
 * Runs automatic underwriting for a proposal (type "T") or an endorsement (type "E") and turns the
 * outcome into a PrpAutoCheckDto. doILog loads the business data, has ILogAccident render it as
 * XML, posts that XML to the service whose URL is read from AppConfig key sysconst.NOTCARDOILOG,
 * then parses the reply into an UnderwriteResultDTO and copies the code, name and rule text
 * across. Connection, timeout and socket failures come back as result codes instead of exceptions;
 * any other exception propagates to the caller. sendData is a separate transport that posts a
 * Java-serialized ShortTimeProposalDTO to the URL under sysconst.RUL_ENG_URL26.
 */
package com.zenralor.insurance.shortTime.dto;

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

public class ILogShortTime {

	public ILogShortTime() throws SQLException, ClassNotFoundException, Exception {
		super();
	}
	
	/**
	 * strCertiType picks both the data loaders and the XML builder. Only "T" and "E" reach the
	 * service; with any other value outXml stays "" and that empty string is what XMLtoDto2
	 * receives.
	 */
	public PrpAutoCheckDto doILog(String strCertiType
			                    ,String strEditType
			                    ,String strProposalNo
			                    ,String strPolicyNo
			                    ,String strEndorseNo
			                    ,String strClassCode
			                    ,String strRiskCode
			                    ,String strDLComCode
			                    ,String strUserCode) throws Exception {
		
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		ShortTimeProposalDTO shortTimeProposalDto = new ShortTimeProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		String outXml = "";
		try{
			ILogShortTimeParameter iLogShortTimeParameter = new ILogShortTimeParameter();
			/***** 调用Ilog服务 ****/
			
			if("T".equals(strCertiType)){
				shortTimeProposalDto = iLogShortTimeParameter
						             .preTParameter(strCertiType, strProposalNo,strDLComCode,strUserCode);
				schemaDTO = notCarInsuranceDTO
							.preTParameter(strProposalNo);
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// The URL is read from configuration on every call, so a changed setting takes
				// effect without a restart of this class. Both branches call the same endpoint and
				// differ only in how the XML is built.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
	       	 	InsureServiceLocator  insureServiceLocator = new InsureServiceLocator();
	       	 	outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}else if("E".equals(strCertiType)){
				shortTimeProposalDto = iLogShortTimeParameter
			             			 .preEParameter(strCertiType, strEditType,strEndorseNo,strDLComCode,strUserCode);
				
				schemaDTO = notCarInsuranceDTO
				            .preEParameter(strEndorseNo);
	       	 	String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
	       	 	URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
	       	 	InsureServiceLocator  insureServiceLocator = new InsureServiceLocator();
	       	 	outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
			
			// From here on both branches share the same mapping, which is driven entirely by the
			// parsed reply.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());//付费报告单
			String strRuleCode = "";
			strRuleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(strRuleCode); //返回核保结果
			// Known result codes get a display name. An unknown code is still stored as the rule
			// code but leaves the rule name unset.
			if("RIRT1001".equals(strRuleCode)){
				prpAutoCheckDto.setRuleName("自动核保转人工");
			}else if("RIRT1002".equals(strRuleCode)){
				prpAutoCheckDto.setRuleName("自动核保通过");
			}else if("RIRT1003".equals(strRuleCode)){
				prpAutoCheckDto.setRuleName("自动核保退回");
			}else if("RIRT0000".equals(strRuleCode)){
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				// For a system error, the rule content holds the error text from the reply, and
				// the block below leaves it untouched.
				prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
			}
			
			// Every code except RIRT0000 gets content built from the rule descriptions, each
			// followed by "<br>". For example, two rules "A" and "B" give "A<br>B<br>", and an
			// empty list gives "".
			if(!("RIRT0000").equals(strRuleCode)){
				String strRuleContent = "";
				for(int i=0,size=underwriteResultDto.getRuleInfoOBJLIST().size();i<size;i++){
					strRuleContent += underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription() + "<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
			return prpAutoCheckDto;
		}catch (ConnectException ce){
			ce.printStackTrace();
			if("T".equals(strCertiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(strCertiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
			return prpAutoCheckDto;
		}catch (SocketTimeoutException ste){
			ste.printStackTrace();
			if("T".equals(strCertiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(strCertiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
			return prpAutoCheckDto;
		}catch (SocketException se){
			se.printStackTrace();
			if("T".equals(strCertiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(strCertiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			return prpAutoCheckDto;
		}	
	}
	/**
	 * Writes the String "auto" followed by the DTO as two serialized objects, then reads exactly
	 * one UnderwriteResultDTO back. The receiver has to read and write in that same order and
	 * type, or the cast or readObject fails.
	 */
	private UnderwriteResultDTO sendData(ShortTimeProposalDTO shortTimeProposalDto)
			throws Exception {
		
		String strUrl = "";
		URL url = null;
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade =  new BLUtiPlatConfigRuleFacade();

		strUrl = AppConfig.get("sysconst.RUL_ENG_URL26");
		
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type",
				"application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		
		//从配置表读取超时时间
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME",1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		dataOut.writeObject("auto");
		dataOut.writeObject(shortTimeProposalDto);
		dataOut.flush();
		// The request body is flushed and closed before getInputStream, because that call is what
		// completes the POST and waits for the response.
		dataOut.close();
		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		underwriteResultDto = (UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
	}
}
