/*
 * Runs automatic underwriting for a proposal (certiType "T") or an endorsement ("E") and returns
 * the outcome as a PrpAutoCheckDto. doILog builds parameters through ILogEnsureParameter and
 * NotCarInsuranceDTO, turns the schema into XML with ILogAccident, and posts it to the service at
 * config key sysconst.NOTCARDOILOG. It then parses the reply XML into an UnderwriteResultDTO and
 * maps its result code to a rule name plus the joined rule descriptions. Connect, timeout and
 * other socket errors become result objects with their own codes; every other exception
 * propagates. sendData instead posts Java-serialized objects over HTTP with a read timeout taken
 * from a configuration rule.
 */
package com.zenralor.insurance.ensure.dto;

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

public class ILogEnsure{

	
	/**
	 * Does nothing; the throws clause only makes callers handle checked exceptions.
	 */
	public ILogEnsure()throws SQLException,ClassNotFoundException, Exception
	{
		
	}

	/**
	 * 核保
	 * @param String strPolicyNo 保单号码
	 * @param String strClassCode 险种大项
	 * @param String strRiskCode 险种小项
	 * @return PrpAutoCheckDto 自动核保结果信息
	 * @throws Exception
	 */
	public PrpAutoCheckDto doILog(String certiType,String editType,String strProposalNo,String strPolicyNo,String strEndorseNo,String strClassCode,String strRiskCode,String strDLComCode,String strUserCode) throws Exception{
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		EnsureProposalDTO ensureProposalDto = new EnsureProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		new ILogCommon();
		String[] result = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		// Stays "" when certiType is neither "T" nor "E". In that case no service call is made and
		// the empty string is what gets parsed after the branches.
		String outXml = "";
		
		try {
			ILogEnsureParameter iLogEnsureParameter = new ILogEnsureParameter();
			// The "T" path is keyed by the proposal number. The "E" path is keyed by the
			// endorsement number and also passes editType. Both post to the same endpoint.
			if("T".equals(certiType)){
				ensureProposalDto = iLogEnsureParameter.preTParameter(certiType,strProposalNo, strDLComCode, strUserCode);
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// The endpoint is read from AppConfig on every call rather than held in this
				// class.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator(); 
				outXml =  insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
				
			}else if("E".equals(certiType)){
				ensureProposalDto = iLogEnsureParameter.preEParameter(certiType,editType, strEndorseNo, strDLComCode, strUserCode);
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator(); 
				outXml =  insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
			// Both branches join here. The reply XML becomes the UnderwriteResultDTO that every
			// later field is copied from.
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			// The first element of the insured list is read, so that list must hold at least one
			// entry. Otherwise get(0) throws IndexOutOfBoundsException, which none of the catch
			// blocks handle.
			System.out.println(ensureProposalDto.getEnsureOBJLIST().get(0).getInsured());
			System.out.println(ensureProposalDto.getEnsureOBJLIST().get(0).getPremiumRate());
			// The business number and fee flag come from the service reply, not from the caller's
			// arguments.
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
			prpAutoCheckDto.setRuleCode(ruleCode);
			// For example, result code "RIRT1002" gives the rule name 自动核保通过. A code outside these
			// four still has its code copied but leaves the rule name unset.
			if ("RIRT1001".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保转人工");
			} else if ("RIRT1002".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保通过");
			} else if ("RIRT1003".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保退回");
			} else if ("RIRT0000".equals(ruleCode)) {
				// Only for this code does the rule content come from the reply's error info; the
				// rule-description summary below is skipped.
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
			}
			// 非系统异常时汇总各条核保规则的描述
			if (!"RIRT0000".equals(ruleCode)) {
				String strRuleContent = "";
				// Each description is followed by "<br>". Two rules "A" and "B" give "A<br>B<br>",
				// and an empty rule list gives "".
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				for (int i = 0; i < size; i++) {
					strRuleContent += (underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription() + "<br>");
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
				return prpAutoCheckDto;
			} else {
				return prpAutoCheckDto;
			}
		} catch (ConnectException ce) {
			// ConnectException extends SocketException, so this handler must stay ahead of the
			// SocketException handler or the code will not compile.
			ce.printStackTrace();
			// With no reply available, the business number falls back to the caller's proposal or
			// endorsement number, chosen by certiType as in the main path.
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// Each transport failure has its own rule code, so callers can tell refused
			// connection, timeout and other socket errors apart.
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
			return prpAutoCheckDto;
		} catch (SocketTimeoutException ste) {
			ste.printStackTrace();
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// SocketTimeoutException is not a SocketException, so this handler catches read and
			// connect timeouts separately from the handler below.
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
			return prpAutoCheckDto;
		} catch (SocketException se) {
			se.printStackTrace();
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			}else if("E".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// Catches the remaining socket errors that are neither a refused connection nor a
			// timeout.
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			return prpAutoCheckDto;
		}
	}
	
	/**
	 *  核保
	 * @param EnsureProposalDTO ensureProposalDto 保全信息
	 * @return UnderwriteResultDTO 核保返回报文DTO
	 * @throws Exception
	 */
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(EnsureProposalDTO ensureProposalDto) throws Exception{
		// Also runs automatic underwriting, but sends the ensure DTO as a serialized Java object
		// instead of XML.
		String strUrl = "";
		URL url = null;
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
	
		//核保服务接口
		strUrl = AppConfig.get("sysconst.RUL_ENG_URL22");
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		// The body is Java object serialization, matching the ObjectOutputStream used below. The
		// receiver must read the string "auto" first and then the DTO.
		httpCon.setRequestProperty("Content-type","application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");  
		httpCon.setRequestProperty("connection", "Keep-Alive"); 
		httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)"); 
		httpCon.setRequestMethod("POST");
		// The read timeout comes from platform rule ("prpall", "ILOG_TIME", 1). Its rule text must
		// parse as an int of milliseconds, or parseInt throws NumberFormatException. A value of 0
		// means no timeout; a negative one makes setReadTimeout throw.
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","ILOG_TIME",1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
		// Opening the output stream starts the request, so every request property and the timeout
		// must be set before this point.
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		dataOut.writeObject("auto");
		dataOut.writeObject(ensureProposalDto);
		// The request body must be flushed and closed before the response stream is requested.
		dataOut.flush();
		dataOut.close();

		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		// The reply must be a serialized UnderwriteResultDTO; any other object causes a
		// ClassCastException here.
		underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO)dataIn.readObject();
		return underwriteResultDto ;
	}
}
