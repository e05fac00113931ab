/*
 * Runs automatic underwriting for a non-motor proposal or endorsement and turns the rule engine's
 * verdict into a PrpAutoCheckDto. doILog builds a SchemaDTO for the document type, converts it to
 * XML with ILogAccident, posts it to the engine endpoint through InsureServiceLocator, and parses
 * the XML reply back into an UnderwriteResultDTO. The result code selects a Chinese rule name, and
 * the hit-rule descriptions become the rule content. Connection, timeout and other socket failures
 * are caught and returned as fixed error codes; any other exception propagates to the caller.
 * sendData is a second transport that posts a serialized BusinessProposalDTO over plain HTTP.
 */
package com.zenralor.insurance.businessProperty.dto;

import com.zenralor.insurance.accident.dto.ILogAccident;
import com.zenralor.insurance.accident.newdto.InsureServiceLocator;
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

/**
 * 非车险自动核保：调用规则引擎并整理核保结果
 */

public class ILogBusinessProperty {

	public ILogBusinessProperty() throws SQLException, ClassNotFoundException,
			Exception {

	}
	
	/**
	 * certiType picks the source document: "T" reads strProposalNo and "E" reads strEndorseNo with
	 * editType. strPolicyNo, strClassCode and strRiskCode are not read here. Returns a filled
	 * check DTO on success or on a socket-level failure.
	 */
	public PrpAutoCheckDto doILog(String certiType, String editType,
			String strProposalNo, String strPolicyNo, String strEndorseNo,
			String strClassCode, String strRiskCode, String strDLComCode,
			String strUserCode) throws Exception {
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		BusinessProposalDTO businessProposalDto = new BusinessProposalDTO();

		// -------------------------------------------------------
		// 返回参数的初始化准备
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();

		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3];

		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		
		
		com.zenralor.insurance.accident.dto.ILogAccident iLogAccident = new ILogAccident();
		//规则引擎返回的XML
		String outXml = "";
		try {

			ILogBusinessPropertyParameter iLogBusinessPropertyParameter = new ILogBusinessPropertyParameter();
			// -------------------------------------------------------
			// PART 填入参数并调用规则引擎
			if ("T".equals(certiType)) {
				// For a proposal, both the parameter DTO and the schema are keyed only by the
				// proposal number. The schema is what actually gets serialized and sent to the
				// engine.
				businessProposalDto = iLogBusinessPropertyParameter.preTParameter(certiType, strProposalNo, strDLComCode, strUserCode);
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO, strUserCode);
				// Both branches read the same configured endpoint key, so proposals and
				// endorsements go to one engine service.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				// The engine answers with XML text, which is kept in outXml for XMLtoDto2 to parse
				// below.
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);


			} else if ("E".equals(certiType)) {
				// For an endorsement the schema is keyed by the endorsement number, and a
				// different XML converter (EFC rather than TFC) builds the request.
				businessProposalDto = iLogBusinessPropertyParameter.preEParameter(certiType, editType, strEndorseNo, strDLComCode, strUserCode);
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO, strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);


			}

			// PART 处理规则引擎返回的信息
				underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			
			// The business number and fee flag are copied from the engine's reply, not from the
			// method arguments.
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);

			// Four codes are recognised. Any other code leaves the rule name unset, but its rule
			// content is still built below.
			if ("RIRT1001".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保转人工");
			} else if ("RIRT1002".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保通过");
			} else if ("RIRT1003".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保退回");
			}  else if ("RIRT0000".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				prpAutoCheckDto.setRuleContent(underwriteResultDto
						.getErrorInfo());
			}

				// Every description is followed by "<br>", so descriptions "A" and "B" give
				// "A<br>B<br>". RIRT0000 skips this step so the error info set above is not
				// overwritten.
				if (!"RIRT0000".equals(ruleCode)) {
					// 拼接命中规则的描述
					String strRuleContent = "";
					for (int i = 0, size = underwriteResultDto
							.getRuleInfoOBJLIST().size(); i < size; i++) {
						strRuleContent += underwriteResultDto
								.getRuleInfoOBJLIST().get(i).getDescription() + "<br>";
					}
					prpAutoCheckDto.setRuleContent(strRuleContent);
					return prpAutoCheckDto;
				} else {
					return prpAutoCheckDto;
				}
		} catch (ConnectException ce) {
			// 捕获其他子系统连接异常时发出的异常
			ce.printStackTrace();
			
			// No engine reply exists here, so the business number falls back to the caller's
			// proposal or endorsement number.
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			
			// NICE0000, NITE0000 and NISE0000 distinguish connect failure, read timeout and other
			// socket errors for the caller.
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
			
			return prpAutoCheckDto;
		} catch (SocketTimeoutException ste) {
			// 当socket的timeout设置到时发出的异常
			ste.printStackTrace();

			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
			
			return prpAutoCheckDto;
		} catch(SocketException se) {
			se.printStackTrace();
			
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			
			return prpAutoCheckDto;
		}
	}

	/**
	 * Opens an HTTP POST to the RUL_ENG_URL01 endpoint, sends the proposal as Java-serialized
	 * objects, and reads back one serialized UnderwriteResultDTO.
	 */
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(
			BusinessProposalDTO businessProposalDto) throws Exception {
		String strUrl = "";
		URL url = null;
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		

		strUrl = AppConfig.get("sysconst.RUL_ENG_URL01");
		url = new URL(strUrl);

		// 用来调用Java对象传输协议
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon
				.setRequestProperty("Content-type",
						"application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon
				.setRequestProperty("user-agent",
						"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");

		// The read timeout, in milliseconds, comes from config rule prpall/ILOG_TIME/1. A
		// non-numeric value makes parseInt throw NumberFormatException before anything is sent.
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade
				.findByPrimaryKey("prpall", "ILOG_TIME", 1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
		
		// 将结构体传送到服务器
		OutputStream outputStream = httpCon.getOutputStream();
		// The server must read objects in this order: the string "auto" first, then the proposal
		// DTO.
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		dataOut.writeObject("auto");
		dataOut.writeObject(businessProposalDto);
		dataOut.flush();
		dataOut.close();
		// 从服务器读回结果
		InputStream inputStream = httpCon.getInputStream();
		// The response must hold an UnderwriteResultDTO as its first object, or the cast throws
		// ClassCastException.
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO) dataIn.readObject();

		return underwriteResultDto;
	}
}
