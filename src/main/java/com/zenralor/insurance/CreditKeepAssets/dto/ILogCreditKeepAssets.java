/*
 * Sends a credit-guarantee insurance proposal ("T") or endorsement ("E") to a remote underwriting
 * service and turns the reply into a PrpAutoCheckDto. doILog loads the business data for the given
 * number, converts it to XML, posts it to the web service at the "sysconst.NOTCARDOILOG" URL and
 * parses the XML answer. It then fills the business number, fee flag, rule code, rule name and
 * rule text. Connection failures come back as results with their own codes rather than as
 * exceptions. sendData posts Java-serialized objects to a second configured URL and reads a
 * serialized result back.
 */
package com.zenralor.insurance.CreditKeepAssets.dto;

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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;

/**
 * 信用保证保险信息类
 */

public class ILogCreditKeepAssets {

	public ILogCreditKeepAssets() throws SQLException, ClassNotFoundException,
			Exception {
	}

	/** 投保和批改 **/
	public PrpAutoCheckDto doILog(String certiType, // 状态
			String editType, // 批改类型
			String strProposalNo, // 投保单号
			String strPolicyNo, // 保单号
			String strEndorseNo, // 批单号
			String strClassCode, // 险类代码
			String strRiskCode, // 险种代码
			String strDLComCode, // 机构号
			String strUserCode) // 操作人员
			throws Exception {
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		CreditKeepAssetsProposalDTO creditKeepAssetsProposalDto = new CreditKeepAssetsProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		String outXml = "";
		try {

			ILogCreditKeepAssetsParameter iLogCreditKeepAssetsParameter = new ILogCreditKeepAssetsParameter();

			// Only "T" and "E" load data; with any other certiType the schema stays a fresh
			// SchemaDTO and no request is sent below.
			if ("T".equals(certiType)) {
				creditKeepAssetsProposalDto = iLogCreditKeepAssetsParameter
						.preTParameter(certiType, strProposalNo, strDLComCode,
								strUserCode);
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
			} else if ("E".equals(certiType)) {
				creditKeepAssetsProposalDto = iLogCreditKeepAssetsParameter
						.preEParameter(certiType, editType, strEndorseNo,
								strDLComCode, strUserCode);
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
			}

			// The two branches differ only in the XML converter; both post to the same configured
			// endpoint and keep the raw XML reply in outXml.
			if ("T".equals(certiType)) {
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO, strUserCode);

				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
				
			} else if ("E".equals(certiType)) {
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO, strUserCode);
				
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}

			// Any exception thrown while parsing that is not one of the socket exceptions caught
			// below propagates to the caller, as declared by throws Exception.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			prpAutoCheckDto
					.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			// A code other than these four leaves the rule name unset, but the rule text is still
			// built from the rule list below.
			if ("RIRT1001".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保转人工");
			} else if ("RIRT1002".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保通过");
			} else if ("RIRT1003".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保退回");
			} else if ("RIRT0000".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				// For a system error the service's error text is used as the rule content, and the
				// rule list is not read.
				prpAutoCheckDto.setRuleContent(underwriteResultDto
						.getErrorInfo());

			}
			// Each rule description is followed by "<br>", so two rules "A" and "B" give
			// "A<br>B<br>"; an empty list gives "".
			if (!"RIRT0000".equals(ruleCode)) {
				String strRuleContent = "";
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				for (int i = 0; i < size; i++) {
					strRuleContent += underwriteResultDto
							.getRuleInfoOBJLIST().get(i).getDescription()
							+ "<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);

				return prpAutoCheckDto;
			} else {
				return prpAutoCheckDto;
			}

		}
		catch (java.net.ConnectException ce) {
			// ConnectException is a subclass of SocketException, so it must be caught before the
			// SocketException handler or that later catch would not compile. Each network handler
			// reports the caller's own proposal or endorsement number, since no reply number
			// exists.
			ce.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");

			return prpAutoCheckDto;
		} catch (java.net.SocketTimeoutException ste) {
			// SocketTimeoutException is not a SocketException, so its handler's position does not
			// affect the others.
			ste.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");

			return prpAutoCheckDto;
		} catch (java.net.SocketException se) {
			// Catches the remaining SocketExceptions not matched by the ConnectException handler
			// above.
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
	 * Sends the proposal as Java serialization over HTTP POST and returns the deserialized
	 * UnderwriteResultDTO; failures surface as exceptions to the caller.
	 */
	private UnderwriteResultDTO sendData(
			CreditKeepAssetsProposalDTO creditKeepAssetsProposalDto)
			throws Exception {
		String strUrl = "";
		URL url = null;
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		strUrl = AppConfig.get("sysconst.RUL_ENG_URL21");
		url = new URL(strUrl);

		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		// The body is a Java object stream, not form data, so the receiving side must deserialize
		// it with compatible class versions.
		httpCon.setRequestProperty("Content-type",
				"application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		// The read timeout comes from the "prpall"/"ILOG_TIME" configuration rule; its text must
		// parse as an integer number of milliseconds, or parseInt throws NumberFormatException.
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey(
				"prpall", "ILOG_TIME", 1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		// The marker string "auto" is written before the proposal, so the receiver reads two
		// objects in this order.
		dataOut.writeObject("auto");
		dataOut.writeObject(creditKeepAssetsProposalDto);
		dataOut.flush();
		dataOut.close();
		// Reading the response runs only after the request stream is closed; a read that exceeds
		// the configured timeout throws SocketTimeoutException.
		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		underwriteResultDto = (UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
	}
}
