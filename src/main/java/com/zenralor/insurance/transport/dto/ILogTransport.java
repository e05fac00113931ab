/*
 * Sends a proposal or endorsement for automatic underwriting and turns the reply into a
 * PrpAutoCheckDto holding a business number, a cost-bill flag, a result code, a label and rule
 * text. doILog chooses its input by certiType ("T" uses the proposal number, "E" the endorsement
 * number), converts the loaded schema to XML, calls the insure service at the URL under
 * sysconst.NOTCARDOILOG, and parses the XML reply. Connection failures become result codes on the
 * returned object instead of exceptions. sendData takes a second route: it posts a Java-serialized
 * proposal to another configured URL and reads the serialized result through a stream filtered by
 * isExpectedResultClass.
 */
package com.zenralor.insurance.transport.dto;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;

public class ILogTransport {

	/**
	 * Declares checked exceptions but has an empty body; callers must still handle those
	 * exceptions when they construct it.
	 */
	public ILogTransport() throws SQLException, ClassNotFoundException,
			Exception {

	}

	/**
	 * Exceptions other than the three socket-level types caught below, such as a malformed
	 * configured URL or a failing conversion, reach the caller. A certiType other than "T" or "E"
	 * skips the service call and passes an empty string to XMLtoDto2.
	 */
	public PrpAutoCheckDto doILog(String certiType, String editType,
			String strProposalNo, String strPolicyNo, String strEndorseNo,
			String strClassCode, String strRiskCode, String strDLComCode,
			String strUserCode) throws Exception {
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		TransportProposalDTO transportProposalDto = new TransportProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();

		String[] result = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		String outXml = "";
		try {
			ILogTransportParameter iLogTransportParameter = new ILogTransportParameter();
			if ("T".equals(certiType)) {
				transportProposalDto = iLogTransportParameter.preTParameter(
						certiType, strProposalNo, strDLComCode, strUserCode);

				// 查询承保信息
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				// 转成XML
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO, strUserCode);

				// new URL throws MalformedURLException if the configured value is not a valid URL;
				// that type is not caught below, so it propagates.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator
						.getInsureServiceHttpPort(url)
						.insure(vehicleProposalDto_XML);

			} else if ("E".equals(certiType)) {
				transportProposalDto = iLogTransportParameter.preEParameter(
						certiType, editType, strEndorseNo, strDLComCode,
						strUserCode);

				// 查询承保信息
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				// 转成XML
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO, strUserCode);

				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator
						.getInsureServiceHttpPort(url)
						.insure(vehicleProposalDto_XML);
			}

			// Reached only after the service call returns; from here the parsed reply supplies the
			// business number, code, label and rule text.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());

			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			// Maps the four known result codes to fixed labels; any other code is stored as the
			// rule code with no label.
			if ("RIRT1001".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保转人工");
			} else if ("RIRT1002".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保通过");
			} else if ("RIRT1003".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保退回");
			} else if ("RIRT0000".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				// For this error code the rule content is the error text, and the loop below is
				// skipped so it is not overwritten.
				prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
			}

			// Appends each rule description followed by "<br>": descriptions "A" and "B" give
			// "A<br>B<br>", and an empty list gives "".
			if (!"RIRT0000".equals(ruleCode)) {
				String strRuleContent = "";
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				for (int i = 0; i < size; i++) {
					strRuleContent += underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription()+"<br>"; 
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		} catch (ConnectException ce) {
			// Catch order matters: ConnectException is a subclass of SocketException, so this
			// handler must stay above the SocketException one, otherwise it would be unreachable
			// and the compiler would reject it.
			ce.printStackTrace();
			if ("T".equals(certiType)) {
				// With no reply, the business number falls back to the number the caller passed
				// for that document type, and no rule content is set.
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");

		} catch (SocketTimeoutException ste) {
			// SocketTimeoutException is not a SocketException subtype, so its position relative to
			// the next handler does not affect which one runs.
			ste.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");

		} catch (SocketException se) {
			// Catches the remaining socket failures that are neither refused connections nor
			// timeouts, for example a reset connection.
			se.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");

		}

		return prpAutoCheckDto;
	}

	// Posts the proposal as a serialized object to the rule engine and reads back the underwriting result.
	private UnderwriteResultDTO sendData(TransportProposalDTO transportProposalDto) throws Exception {
		String strUrl = "";
		URL url = null;
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		
		// The target comes from configuration key sysconst.RUL_ENG_URL09, separate from the XML
		// service endpoint used by doILog.
		strUrl = AppConfig.get("sysconst.RUL_ENG_URL09");
		url = new URL(strUrl);

		URLConnection con = url.openConnection();

		// The cast assumes the configured URL uses http or https; any other scheme gives a
		// different connection type and a ClassCastException here.
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");

			// The read timeout in milliseconds comes from platform rule ILOG_TIME. The rule text
			// must be a whole number, or parseInt throws NumberFormatException. A negative value
			// makes setReadTimeout throw IllegalArgumentException, and 0 means waiting without
			// limit.
			utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade
					.findByPrimaryKey("prpall", "ILOG_TIME", 1);
			httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto
					.getRule()));
			OutputStream outputStream = httpCon.getOutputStream();

			ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
			// Writes a marker string and then the proposal; the receiving side must read them in
			// this same order.
			dataOut.writeObject("auto");
			dataOut.writeObject(transportProposalDto);

			// Flushing and closing the object stream completes the request body before
			// getInputStream sends it and waits for the response.
			dataOut.flush();
			dataOut.close();
			InputStream inputStream = httpCon.getInputStream();
			// Each class descriptor in the reply is checked by isExpectedResultClass before
			// loading, and proxy classes are refused outright, so an unlisted type ends the read
			// with InvalidClassException instead of being instantiated.
			ObjectInputStream dataIn = new ObjectInputStream(inputStream) {
				protected Class resolveClass(ObjectStreamClass desc)
						throws IOException, ClassNotFoundException {
					if (!isExpectedResultClass(desc.getName())) {
						throw new InvalidClassException(desc.getName(),
								"unexpected class in underwriting result");
					}
					return super.resolveClass(desc);
				}

				protected Class resolveProxyClass(String[] interfaces)
						throws IOException, ClassNotFoundException {
					throw new InvalidClassException("proxy",
							"unexpected class in underwriting result");
				}
			};
			// Throws ClassCastException if the top-level object is an allowed type other than
			// UnderwriteResultDTO.
			underwriteResultDto = (UnderwriteResultDTO) dataIn.readObject();

		
		return underwriteResultDto;
	}

	// Classes that may appear in the object graph of an underwriting result.
	private static boolean isExpectedResultClass(String name) {
		// Array descriptors are unwrapped first: "[I" strips to "I", a one-letter primitive code,
		// and is accepted. "[[Ljava.util.List;" strips to "Ljava.util.List;", then to
		// "java.util.List", and goes on to the prefix check.
		String n = name;
		boolean array = false;
		while (n.startsWith("[")) {
			n = n.substring(1);
			array = true;
		}
		if (array) {
			if (n.length() == 1) {
				return true;
			}
			if (n.startsWith("L") && n.endsWith(";")) {
				n = n.substring(1, n.length() - 1);
			}
		}
		// Matching is by name prefix, so every class under these roots passes, including classes
		// in their subpackages.
		return n.startsWith("com.zenralor.insurance.")
				|| n.startsWith("java.lang.")
				|| n.startsWith("java.util.")
				|| n.startsWith("java.math.")
				|| n.startsWith("java.sql.");
	}
}
