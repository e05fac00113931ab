/*
 * Sends a non-motor proposal or endorsement to an external underwriting rule service and turns the
 * reply into a PrpAutoCheckDto. doILog builds a schema DTO for the given number, converts it to
 * XML, posts it to the endpoint named by the sysconst.NOTCARDOILOG setting, then parses the XML
 * reply and maps its result code, rule descriptions and error text onto the returned object,
 * turning socket failures into fixed error codes. sendData is a second path that writes a
 * Java-serialized request to the sysconst.RUL_ENG_URLYA endpoint and reads a serialized result
 * back, with isAcceptedResponseClass limiting which classes the reply may contain.
 */
package com.zenralor.insurance.subscribe.dto;

import com.zenralor.insurance.accident.dto.ILogAccident;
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

/**
 * 对接ILog 非车险统保核保
 * 
 * 
 */
public class ILogSubscribe {

	/**
	 * The constructor does no work; its throws clause only obliges callers to handle checked
	 * exceptions.
	 */
	public ILogSubscribe() throws SQLException, ClassNotFoundException,
			Exception {
	}

	/***
	 * ILOG非车险 投保单核保
	 * 
	 * @param certiType
	 *            (T 计划投保单 E 退保单)
	 * @param editType
	 * @param strProposalNo
	 * @param strPolicyNo
	 * @param strEndorseNo
	 * @param strClassCode
	 * @param strRiskCode
	 * @param strDLComCode
	 * @param strUserCode
	 * @throws Exception
	 */
	public com.sylarix.prpall.interf.PrpAutoCheckDto doILog(String certiType,
			String editType, String strProposalNo, String strPolicyNo,
			String strEndorseNo, String strClassCode, String strRiskCode,
			String strDLComCode, String strUserCode) throws Exception {
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		SubscribeProposalDTO subscribeProposalDto = new SubscribeProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iCommon = new ILogCommon();
		String ilogCode[] = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		/**核保返回XML字符串*/
		String naviResult_XML = "";
		try {
			ILogSubscribeParameter iLogSubscribeParameter = new ILogSubscribeParameter();
			// 如果是投保单核保
			if ("T".equals(certiType)) {
				subscribeProposalDto = iLogSubscribeParameter.preTParameter(
						certiType, strProposalNo, strDLComCode, strUserCode);
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				String vehicleProposalDto_XML= iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// Both branches post to the same endpoint, read from the sysconst.NOTCARDOILOG
				// configuration key, through the service port from InsureServiceLocator.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator=new InsureServiceLocator();
				naviResult_XML =insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			} else if ("E".equals(certiType)) {
				subscribeProposalDto = iLogSubscribeParameter.preEParameter(
						certiType, editType, strEndorseNo, strDLComCode,
						strUserCode);
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				String vehicleProposalDto_XML= iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator=new InsureServiceLocator();
				naviResult_XML =insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
			/**转换返回XML字符串*/
			underwriteResultDto = iLogAccident.XMLtoDto2(naviResult_XML);

			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());

			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			/** 返回结果代码 **/
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			// Known codes get a fixed rule name: RIRT1001 referred to manual review, RIRT1002
			// passed, RIRT1003 returned, RIRT0000 system error; any other code is stored with no
			// rule name.
			if ("RIRT1001".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保转人工");
			} else if ("RIRT1002".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保通过");
			} else if ("RIRT1003".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保退回");
			} else if("RIRT0000".equals(ruleCode)){
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
			}
			// For a system error the service's error text is the rule content; for every other
			// code the content is rebuilt from the rule list instead.
			if(!"RIRT0000".equals(ruleCode)){
			String strRuleContent = "";

			int size = underwriteResultDto.getRuleInfoOBJLIST().size();
			// Each description is followed by "<br>", so rules A and B give "A<br>B<br>", and an
			// empty list gives an empty string.
			for (int i = 0; i < size; i++) {
				strRuleContent += underwriteResultDto.getRuleInfoOBJLIST()
						.get(i).getDescription()
						+ "<br>";
			}

			prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		} catch (ConnectException ce) {
			ce.printStackTrace();
			// No reply was parsed, so the business number falls back to the number the caller
			// passed for the chosen certiType.
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// NICE0000, NITE0000 and NISE0000 are codes set only in this method for socket
			// failures, separate from the RIRT codes that come from the service.
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");

		} catch (SocketTimeoutException ste) {
			ste.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");

		} catch (SocketException se) {
			se.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");

		} 
		// The same object is returned in every handled case, filled by either the reply or the
		// catch branch that ran.
		return prpAutoCheckDto;
	}

	/****
	 * 发送请求并得到相应
	 * 
	 * @param subscribeProposalDto
	 * @return
	 */
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(
			SubscribeProposalDTO subscribeProposalDto) throws Exception {
		// 与服务器交互返回的值
		String strUrl = "";
		ObjectInputStream dataIn;
		URL url = null;
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		strUrl = AppConfig.get("sysconst.RUL_ENG_URLYA");
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = ((HttpURLConnection) con);
		// Output and input are both enabled because the request body is written before the
		// response is read from the same connection.
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		// The content type declares a Java-serialized body, matching the ObjectOutputStream
		// written below.
		httpCon.setRequestProperty("Content-type",
				"application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		// The read timeout comes from config rule ILOG_TIME (system prpall, serial 1) and is
		// parsed as milliseconds; a non-numeric rule makes parseInt throw NumberFormatException
		// before anything is sent.
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey(
				"prpall", "ILOG_TIME", 1);
		
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		// The marker string "auto" is written before the proposal, so the receiver reads two
		// objects in this order.
		dataOut.writeObject("auto");
		dataOut.writeObject(subscribeProposalDto);
		dataOut.flush();
		dataOut.close();
		InputStream inputStream = httpCon.getInputStream();
		// resolveClass checks each class name in the reply before it is loaded, so a name that
		// isAcceptedResponseClass rejects makes readObject fail with InvalidClassException.
		dataIn = new ObjectInputStream(inputStream) {
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				if (!isAcceptedResponseClass(desc.getName())) {
					throw new InvalidClassException(desc.getName(),
							"unexpected class in response");
				}
				return super.resolveClass(desc);
			}
		};
		// The first object in the reply is cast to the result type; any other accepted class makes
		// the cast throw ClassCastException.
		underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO) dataIn.readObject();

		return underwriteResultDto;
	}

	/****
	 * 判断响应中的类是否为核保结果所需的类型
	 * 
	 * @param className
	 * @return
	 */
	private static boolean isAcceptedResponseClass(String className) {
		// Accepts a class name from the serialized stream by stripping array markers and the
		// descriptor wrapper, then matching the rest against a few package prefixes.
		String name = className;
		// Each leading "[" is one array dimension, so "[[Ljava.lang.String;" becomes
		// "Ljava.lang.String;".
		while (name.startsWith("[")) {
			name = name.substring(1);
		}
		// A single remaining character is a primitive element type, such as "I" from "[I", and is
		// accepted.
		if (name.length() == 1) {
			return true;
		}
		// Object element types appear as "L...;" and are unwrapped to the plain class name before
		// the prefix checks.
		if (name.startsWith("L") && name.endsWith(";")) {
			name = name.substring(1, name.length() - 1);
		}
		// Reflection classes are rejected here because the java.lang. prefix test below would
		// otherwise accept them.
		if (name.startsWith("java.lang.reflect.")) {
			return false;
		}
		// Only the application package and java.lang, java.util and java.math pass; any other
		// name, such as java.io.File, returns false.
		return name.startsWith("com.zenralor.insurance.")
				|| name.startsWith("java.lang.")
				|| name.startsWith("java.util.")
				|| name.startsWith("java.math.");
	}

}
