package com.zenralor.insurance.accident.dto;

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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class ILogAccident {

	public ILogAccident() throws SQLException, ClassNotFoundException,Exception {

	}

	/**
	 * 自动核保逻辑处理
	 */
	
	public PrpAutoCheckDto doILog(String certiType, String editType, String strProposalNo,String strPolicyNo,String strEndorseNo,String strClassCode, String strRiskCode, String strDLComCode,String strUserCode) throws Exception {
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		AccidentProposalDTO accidentProposalDto = new AccidentProposalDTO();
		SchemaDTO schemaDTO = new SchemaDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();	
		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3];
		String outXml="";
		try {	
			ILogAccidentParameter iLogAccidentParameter = new ILogAccidentParameter(); 
			NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
			if ("T".equals(certiType)) {
				accidentProposalDto = iLogAccidentParameter.preTParameter(certiType, strProposalNo, strDLComCode, strUserCode);
				//SchemaDTO
				schemaDTO=notCarInsuranceDTO.preTParameter(strProposalNo);	
				String vehicleProposalDto_XML=TFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
	        	InsureServiceLocator insureServiceLocator = new InsureServiceLocator(); 
	        	 outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			} else if ("E".equals(certiType)) {
				accidentProposalDto = iLogAccidentParameter.preEParameter(certiType, editType, strEndorseNo, strDLComCode, strUserCode);
				//SchemaDTO
				schemaDTO=notCarInsuranceDTO.preEParameter(strEndorseNo);	
				String vehicleProposalDto_XML=EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
	        	InsureServiceLocator insureServiceLocator = new InsureServiceLocator(); 
	        	 outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}			
			underwriteResultDto=XMLtoDto2(outXml);

			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			if("".contains(ruleCode))
				ruleCode = underwriteResultDto.getResultType();
			prpAutoCheckDto.setRuleCode(ruleCode);
			if("RIRT1001".equals(ruleCode))prpAutoCheckDto.setRuleName("自动核保转人工");
			else if("RIRT1002".equals(ruleCode))prpAutoCheckDto.setRuleName("自动核保通过");
			else if("RIRT1003".equals(ruleCode))prpAutoCheckDto.setRuleName("自动核保退回");
			else if("RIRT0000".equals(ruleCode)){prpAutoCheckDto.setRuleName("自动核保系统异常");
			prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
			}
			if(!("RIRT0000".equals(ruleCode))){
			String strRuleContent = "";
			// 将返回的规则描述拼接为规则内容
			int size = underwriteResultDto.getRuleInfoOBJLIST().size();
			for (int i = 0; i < size; i++) {
				strRuleContent = strRuleContent+ ((RuleInfoDTO) underwriteResultDto.getRuleInfoOBJLIST().get(i)).getDescription()+"<br>";
			}
			prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		}	catch (ConnectException ce) {
			ce.printStackTrace();
			if ("T".equals(certiType))prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if ("E".equals(certiType))prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
		  } catch (SocketTimeoutException ste) {
			  ste.printStackTrace();
			  if ("T".equals(certiType))prpAutoCheckDto.setBusinessNo(strProposalNo);
				else if ("E".equals(certiType))prpAutoCheckDto.setBusinessNo(strEndorseNo);
			  prpAutoCheckDto.setRuleCode("NITE0000");
			  prpAutoCheckDto.setRuleName("服务器连接超时");
			} catch (SocketException se) {
			  se.printStackTrace();
			  if ("T".equals(certiType))prpAutoCheckDto.setBusinessNo(strProposalNo);
				else if ("E".equals(certiType))prpAutoCheckDto.setBusinessNo(strEndorseNo);
			  prpAutoCheckDto.setRuleCode("NISE0000");
			  prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			}

		return prpAutoCheckDto;
	}
	
	
	// 将投保数据序列化发送到规则引擎，并读取核保结果
	private UnderwriteResultDTO sendData(AccidentProposalDTO accidentProposalDto) throws Exception {
		String strUrl = "";
		URL url = null;
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		strUrl = AppConfig.get("sysconst.RUL_ENG_URL27");//获取的配置文件里定义的请求核心的路径
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type","application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");

		// 从配置表读取读超时时间
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME", 1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));

		// 建立输出流
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		dataOut.writeObject("auto");
		dataOut.writeObject(accidentProposalDto);
		dataOut.flush();
		dataOut.close();

		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		underwriteResultDto = (UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
	}

	private static Element createElement(String name, String value) {
		Element element = DocumentHelper.createElement(name);
		element.setText(value == null ? "" : value);
		return element;
	}

	private static String writerGBK(Document document) throws IOException {
		XMLWriter writer = null;
		try {
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			StringWriter sw = new StringWriter();
			writer = new XMLWriter(sw, format);
			writer.write(document);
			return sw.toString();
		} finally {
			writer.close();
		}
	}
}
