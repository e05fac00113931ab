/*
 * Runs automatic underwriting for a proposal (certiType "T") or an endorsement (certiType "E") and
 * turns the answer into a PrpAutoCheckDto. doILog loads schema data, converts it to XML, posts it
 * through the insure service at the endpoint configured as sysconst.NOTCARDOILOG, parses the XML
 * reply and maps its result code to a rule name and rule content. Connection failures are caught
 * and reported as their own rule codes instead of being thrown. sendData is a separate path that
 * sends a ProposalDTO as Java-serialized objects over HTTP POST and reads back a serialized
 * result.
 */
package com.zenralor.insurance.zh.dto;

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

public class ILogZh {
	/**
	 * Does nothing, but because it declares Exception every caller must catch or rethrow it.
	 */
	public ILogZh() throws SQLException, ClassNotFoundException, Exception{
	}
	/**
	 * 根据数据库表中的数据组装成PrpAutoCheckDto,返回
	 * @param certiType
	 * @param editType
	 * @param strProposalNo
	 * @param strPolicyNo
	 * @param strEndorseNo
	 * @param strClassCode
	 * @param strRiskCode
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 */
	public PrpAutoCheckDto doILog(String certiType,String editType,String strProposalNo,String strPolicyNo,String strEndorseNo,String strClassCode,
			   String strRiskCode,String strDLComCode,String strUserCode) throws Exception{
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();//接收返回字段对象
		ProposalDTO proposalDto = new ProposalDTO();//发送字段对象
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3]; 
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		String outXml = "";
		try{
			ILogZhParameter iLogZhParameter = new ILogZhParameter();
			// Only "T" and "E" are handled; for any other certiType no request is sent and the
			// empty outXml is what gets parsed below.
			if("T".equals(certiType))
			{
				proposalDto = iLogZhParameter.preTParameter(certiType,strProposalNo,strDLComCode,strUserCode);//传递投保单参数
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// Both branches post to the same configured endpoint and differ only in how the
				// schema and its XML are built.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}else if("E".equals(certiType))
			{
				proposalDto = iLogZhParameter.preEParameter(certiType,editType,strEndorseNo,strDLComCode,strUserCode);//传递批单参数
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
			// Both branches feed their reply through the same parser, so the code mapping below is
			// shared by proposals and endorsements.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());//获取投保单号 
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());//获取收据标志
			
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();//获取核保结果标志
			prpAutoCheckDto.setRuleCode(ruleCode); //核保结果标志代码
			// Codes other than the four listed leave the rule name unset, while the rule code
			// itself is still copied as received.
			if("RIRT1001".equals(ruleCode))
				prpAutoCheckDto.setRuleName("自动核保转人工");
			else if("RIRT1002".equals(ruleCode))
				prpAutoCheckDto.setRuleName("自动核保通过");
			else if("RIRT1003".equals(ruleCode))
				prpAutoCheckDto.setRuleName("自动核保退回");
			else if("RIRT0000".equals(ruleCode))
			{
				prpAutoCheckDto.setRuleName("自动核保系统异常");//核保结果标志名称
				prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());//系统异常原因
			}
			// A system-error reply returns here with the error text as content, so the rule list
			// is not read and that content is not overwritten.
			if("RIRT0000".equals(ruleCode))
				return prpAutoCheckDto;
			
			//获取核保结果原因
			String strRuleContent = "";
			int size = underwriteResultDto.getRuleInfoOBJLIST().size();
			for(int i = 0;i < size;i++)
			{
				// Each description is followed by "<br>", so descriptions "A" and "B" give
				// "A<br>B<br>"; an empty list leaves the content as an empty string.
				strRuleContent = strRuleContent + underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription() + "<br>";
			}
			prpAutoCheckDto.setRuleContent(strRuleContent);
			return prpAutoCheckDto;
		}catch(ConnectException ce){
			ce.printStackTrace();
			if("T".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if("E".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
			return prpAutoCheckDto;
		}catch(SocketTimeoutException ste){
			ste.printStackTrace();
			if("T".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if("E".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
			return prpAutoCheckDto;
		}catch(SocketException se){
			se.printStackTrace();
			if("T".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if("E".equals(certiType))
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			return prpAutoCheckDto;
		}
	}
	
	/**
	 * Posts the proposal as serialized Java objects and reads back one serialized
	 * UnderwriteResultDTO; the receiving side must read a String followed by the proposal, in that
	 * order.
	 */
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(ProposalDTO proposalDto) throws Exception{
		String strUrl = "";
		URL url = null;
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		strUrl = AppConfig.get("sysconst.RUL_ENG_URLZH");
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
        // The read timeout comes from the configuration rule ILOG_TIME and is taken as
        // milliseconds; a non-numeric rule value makes parseInt throw NumberFormatException before
        // anything is sent.
        utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","ILOG_TIME",1);
        httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
        OutputStream outputStream = httpCon.getOutputStream();
        ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
        // The marker string "auto" is written before the proposal, so the server receives two
        // objects.
        dataOut.writeObject("auto"); 
        dataOut.writeObject(proposalDto); 
        dataOut.flush();
        // Closing the object stream also closes the connection's output stream, which ends the
        // request body before the response is requested.
        dataOut.close();
        // getInputStream()会把请求发出去
        InputStream inputStream = httpCon.getInputStream();
        ObjectInputStream dataIn = new ObjectInputStream(inputStream);
        // The cast throws ClassCastException if the server answers with any other object type.
        underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO)dataIn.readObject();
        return underwriteResultDto;
	}
}
