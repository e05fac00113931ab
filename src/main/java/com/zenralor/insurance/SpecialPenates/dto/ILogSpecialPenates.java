/*
 * Runs automatic underwriting for a proposal or an endorsement and turns the reply into a
 * PrpAutoCheckDto for display. doILog builds a SchemaDTO from the given number, converts it to XML
 * through ILogAccident, and posts it to the service whose address is read from the NOTCARDOILOG
 * setting. It then parses the XML reply and maps the result code to a rule name and a joined rule
 * description. sendData instead posts serialized objects to a second configured address and reads
 * back a serialized result, limited to classes under a fixed list of package prefixes.
 */
package com.zenralor.insurance.SpecialPenates.dto;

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
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;

public class ILogSpecialPenates {
	// 核保结果中允许出现的类型所在的包
	private static final String[] RESULT_PACKAGES = { "java.lang.",
			"java.util.", "java.math.", "java.sql.", "com.zenralor.insurance." };

	/**
	 * Decides whether a class name from the result stream may be resolved. Leading '[' array
	 * markers are stripped. A primitive array then ends as a single letter and is accepted, while
	 * an object array has its L...; wrapper removed. The remaining name must start with one of
	 * RESULT_PACKAGES. For example, "[Ljava.lang.String;" becomes "java.lang.String" and passes,
	 * and "[[I" becomes "I" and passes.
	 */
	private static boolean isResultClass(String name) {
		String type = name;
		boolean array = false;
		while (type.startsWith("[")) {
			type = type.substring(1);
			array = true;
		}
		if (array) {
			if (type.length() == 1)
				return true;
			if (type.startsWith("L") && type.endsWith(";"))
				type = type.substring(1, type.length() - 1);
		}
		// Each prefix ends in a dot, so only classes inside those packages or their subpackages
		// match; a name such as java.langx.Foo does not.
		for (int i = 0; i < RESULT_PACKAGES.length; i++) {
			if (type.startsWith(RESULT_PACKAGES[i]))
				return true;
		}
		return false;
	}

	public ILogSpecialPenates() throws SQLException, ClassNotFoundException,
	 Exception {
	}
	/**
	 * 输入某张保单 然后调用自核保对该保单进行核保 返回规则信息和规则编码到页面上
	 */
	public PrpAutoCheckDto doILog(String certiType, String editType,
	String strProposalNo, String strPolicyNo, String strEndorseNo,
	String strClassCode, String strRiskCode, String strDLComCode,
	String strUserCode) throws Exception {
	UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();// 核保出参对象
	SpecialPenatesProposalDTO specialPenatesProposalDto = new SpecialPenatesProposalDTO();// 非车险对象
	PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();// 自核保字段
	ILogCommon iLogCommon = new ILogCommon();
	String[] result = new String[3];
	SchemaDTO schemaDTO = new SchemaDTO();
	NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
	ILogAccident iLogAccident = new ILogAccident();
	InsureServiceLocator insureServiceLocator;
	String vehicleProposalDto_XML;
	String outXml = "";
	try {
			ILogSpecialPenatesParameter iLogSpecialPenatesParameter = new ILogSpecialPenatesParameter();
			// certiType selects the input: "T" uses strProposalNo, and "E" uses strEndorseNo
			// together with editType. Any other value skips both branches and leaves outXml as ""
			// for the parse below.
			if ("T".equals(certiType)) {// 传过来的是提案号
			specialPenatesProposalDto = iLogSpecialPenatesParameter
			.preTParameter(certiType, strProposalNo, strDLComCode,
			strUserCode);
			schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
			vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(
			schemaDTO, strUserCode);
			URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
			insureServiceLocator = new InsureServiceLocator();
			outXml = insureServiceLocator
			.getInsureServiceHttpPort(url)
			.insure(vehicleProposalDto_XML);
			} else if ("E".equals(certiType)) {// 传过来的是批单号
			specialPenatesProposalDto = iLogSpecialPenatesParameter
			.preEParameter(certiType, editType, strEndorseNo,
			strDLComCode, strUserCode);
			schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
			vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(
				schemaDTO, strUserCode);
			URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
			insureServiceLocator = new InsureServiceLocator();
			outXml = insureServiceLocator
			.getInsureServiceHttpPort(url)
			.insure(vehicleProposalDto_XML);
			}
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			// 返回自核保状态
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto
			.getCostBillType());
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			// Four result codes get a fixed rule name; any other code keeps its rule code but gets
			// no rule name. Only RIRT0000 takes its rule content from the error text.
			if ("RIRT1001".equals(ruleCode))
			prpAutoCheckDto.setRuleName("自动核保转人工");
			else if ("RIRT1002".equals(ruleCode))
			prpAutoCheckDto.setRuleName("自动核保通过");
			else if ("RIRT1003".equals(ruleCode))
			prpAutoCheckDto.setRuleName("自动核保退回");
			else if ("RIRT0000".equals(ruleCode)) {
			prpAutoCheckDto.setRuleName("自动核保系统异常");
			prpAutoCheckDto.setRuleContent(underwriteResultDto
			.getErrorInfo());
			}
			// For every other code, the rule descriptions are joined with "<br>" after each one:
			// rules "A" and "B" give "A<br>B<br>", and an empty list gives "".
			if (!("RIRT0000".equals(ruleCode))) {// 不是异常情况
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
		} catch (java.net.ConnectException ce) {
			// Connection failures become a result instead of an exception. The business number
			// falls back to the number the caller passed, the rule code names the failure, and no
			// rule content is set. ConnectException extends SocketException, so it must be caught
			// first; in the other order, the language rejects this catch as unreachable.
			ce.printStackTrace();
			if ("T".equals(certiType))
			prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if ("E".equals(certiType))
			prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
			return prpAutoCheckDto;
		} catch (java.net.SocketTimeoutException ste) {
			ste.printStackTrace();
			if ("T".equals(certiType))
			prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if ("E".equals(certiType))
			prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
			return prpAutoCheckDto;
		} catch (java.net.SocketException se) {
			// Only the socket errors above are converted into a result. Other exceptions, such as
			// a malformed URL or a parse failure, propagate to the caller.
			se.printStackTrace();
			if ("T".equals(certiType))
			prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if ("E".equals(certiType))
			prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			return prpAutoCheckDto;
		}
	}

	// 以序列化对象方式将非车险对象发送到规则引擎并读取核保结果
	private UnderwriteResultDTO sendData(SpecialPenatesProposalDTO specialPenatesProposalDto)
		throws Exception {
		String strUrl = "";// 访问url
		URL url = null;// 访问url
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();// 核保出参对象
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();

		strUrl = AppConfig.get("sysconst.RUL_ENG_URL04");
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type",
				"application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*"+"/"+"*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		// The read timeout comes from the configuration rule prpall/ILOG_TIME/1 and is parsed as a
		// whole number of milliseconds. A non-numeric value throws NumberFormatException, and 0
		// means the read waits indefinitely.
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey(
				"prpall", "ILOG_TIME", 1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		dataOut.writeObject("auto");
		dataOut.writeObject(specialPenatesProposalDto);
		dataOut.flush();
		// Closing the object stream completes the request body, which holds the string "auto"
		// followed by the DTO, in that order. getInputStream then waits for the reply, up to the
		// read timeout.
		dataOut.close();
		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream) {
			protected Class resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				// Every class in the reply stream, including nested field types, is checked by
				// isResultClass before it is loaded. A name outside the allowed prefixes aborts
				// the read with InvalidClassException.
				if (!isResultClass(desc.getName())) {
					throw new InvalidClassException(desc.getName(),
							"unexpected class in underwrite result");
				}
				return super.resolveClass(desc);
			}

			// Dynamic proxy classes are refused outright, whatever interfaces they implement.
			protected Class resolveProxyClass(String[] interfaces)
					throws IOException, ClassNotFoundException {
				throw new InvalidClassException("proxy",
						"unexpected class in underwrite result");
			}
		};
		// The first object in the reply must be an UnderwriteResultDTO; any other permitted type
		// read here fails the cast with ClassCastException.
		underwriteResultDto = (UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
	}

}
