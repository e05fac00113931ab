/*
 * Sends a proposal or endorsement to an external automatic-underwriting web service and turns the
 * reply into a PrpAutoCheckDto. doILog loads the business data by proposal number ("T") or
 * endorsement number ("E") and converts it to XML. It posts that XML to the endpoint named by the
 * config key sysconst.NOTCARDOILOG and parses the XML reply into an underwriting result. It then
 * maps the result code to a status name and joins the rule descriptions. Connection, timeout and
 * socket errors come back as a DTO with fixed error codes, while other exceptions propagate to the
 * caller.
 */
package com.zenralor.insurance.plant.dto;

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

/**
 * 非营业核心承保系统提供的功能<br>
 * 1、创建投保信息；<br>
 * 2、提交投保信息；<br>
 * 3、核保；<br>
 * 4、核保结果展现<br>
 *
 */
public class ILogPlant {
	/**
	 * 构造函数
	 * @throws ClassNotFoundException 
	 * @throws SQLException 
	 */
	public ILogPlant() throws SQLException, ClassNotFoundException, Exception{
	}

	/**
	 * 调用非营业核心系统自动核保平台
	 * @param certiType 单证类别
	 * T-投保单  E-批单
	 * @param editType 编辑类型
	 * @param strProposalNo 投保单号
	 * @param strPolicyNo 保单号
	 * @param strEndorseNo 批单号
	 * @param strClassCode 险类代码
	 * @param strRiskCode 险种代码
	 * @param strDLComCode 被接管机构代码
	 * @param strUserCode 操作用户
	 * @return PrpAutoCheckDto 对象
	 * @throws Exception
	 */
	public PrpAutoCheckDto doILog(String certiType,String editType,String strProposalNo,String strPolicyNo,String strEndorseNo,
		String strClassCode,String strRiskCode,String strDLComCode,String strUserCode)throws Exception{
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		PlantProposalDTO plantProposalDto = new PlantProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3];
		SchemaDTO schemaDTO=new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO=new NotCarInsuranceDTO();
		ILogAccident iLogAccident=new ILogAccident();
		// The reply stays empty when certiType is neither "T" nor "E", because neither branch
		// below runs.
		String outXml="";		
		try {
			ILogPlantParameter iLogPlantParameter = new ILogPlantParameter();
      /*********核保***承保****普通团险******/
      if ("T".equals(certiType)) {
          plantProposalDto = iLogPlantParameter.preTParameter(
              certiType, strProposalNo, strDLComCode, strUserCode);
          // The proposal branch keys every lookup on the proposal number. The loaded schema and
          // the operator's user code together produce the request XML.
          schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
          String vehicleProposalDto_XML=iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
          // Proposals and endorsements are both sent to this one configured endpoint; only the XML
          // payload differs between them.
          URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));//投保单核保
          InsureServiceLocator insureServiceLocator=new InsureServiceLocator();
          // insure blocks until the service returns its reply XML. Network failures raised here
          // are caught below and turned into result codes.
          outXml=insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
      }
      /*********核保***承保****普通****批改********/
      else if ("E".equals(certiType)) {
          plantProposalDto = iLogPlantParameter.preEParameter(
              certiType, editType, strEndorseNo, strDLComCode, strUserCode);
          // The endorsement branch keys on the endorsement number, not the proposal or policy
          // number.
          schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
          String vehicleProposalDto_XML=iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
          URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));//批单核保
          InsureServiceLocator insureServiceLocator=new InsureServiceLocator();
          outXml=insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
      }
      // The policy code from the reply becomes the business number, and the cost bill type becomes
      // the fee flag.
      underwriteResultDto=iLogAccident.XMLtoDto2(outXml);
      prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
      prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
      //解析规则
      String ruleCode="";
      ruleCode=underwriteResultDto.getResultCode();
      prpAutoCheckDto.setRuleCode(ruleCode);
      // Only these four codes get a status name. Any other code leaves the name unset but still
      // falls into the rule-content branch below.
      if("RIRT1001".equals(ruleCode))
      	prpAutoCheckDto.setRuleName("自动核保转人工");
      else if("RIRT1002".equals(ruleCode))
      	prpAutoCheckDto.setRuleName("自动核保通过");
      else if("RIRT1003".equals(ruleCode))
      	prpAutoCheckDto.setRuleName("自动核保退回");
      else if("RIRT0000".equals(ruleCode)){
      	// For a system exception the service's error text becomes the content, and the rule list
      	// is skipped.
      	prpAutoCheckDto.setRuleName("自动核保系统异常");
      	prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
      }
      if(!"RIRT0000".equals(ruleCode))
      {
        // Each rule description is followed by "<br>": rules "A" and "B" give "A<br>B<br>", and an
        // empty list gives "".
        String strRuleContent="";
        int size=underwriteResultDto.getRuleInfoOBJLIST().size();
        for(int i=0;i<size;i++)
        {
        	strRuleContent = strRuleContent
              +underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription()+"<br>";
        }
        prpAutoCheckDto.setRuleContent(strRuleContent);
      }
      return prpAutoCheckDto;
		}
    catch (ConnectException ce) {
    	// ConnectException must be caught before SocketException because it is a subclass of it;
    	// the reverse order would not compile. The business number falls back to the input
    	// proposal or endorsement number.
    	ce.printStackTrace();
		    // For any other certiType the business number is left at the DTO's default.
		    if("T".equals(certiType))
		    	prpAutoCheckDto.setBusinessNo(strProposalNo);
		    else if("E".equals(certiType))
		    	prpAutoCheckDto.setBusinessNo(strEndorseNo);
		  	prpAutoCheckDto.setRuleCode("NICE0000");
		  	prpAutoCheckDto.setRuleName("服务器无法连接");
		  	return prpAutoCheckDto;
    }
    catch (SocketTimeoutException ste) {
    	// SocketTimeoutException is not a SocketException subclass, so a read or connect timeout
    	// lands here with its own code, NITE0000.
    	ste.printStackTrace();
		    if("T".equals(certiType))
		    	prpAutoCheckDto.setBusinessNo(strProposalNo);
		    else if("E".equals(certiType))
		    	prpAutoCheckDto.setBusinessNo(strEndorseNo);
		  	prpAutoCheckDto.setRuleCode("NITE0000");
		  	prpAutoCheckDto.setRuleName("服务器连接超时");
		  	return prpAutoCheckDto;
    }
    catch (SocketException se) {
    	// Any other socket-level failure lands here. Non-socket errors, such as a bad URL or a
    	// parse failure, are not caught and reach the caller.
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
	 * JAVA对象数据输出到非营业程序
	 * @param plantProposalDto <br> PlantProposalDTO
	 * @return UnderwriteResultDTO
	 * @throws Exception
	 */
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(PlantProposalDTO plantProposalDto) throws Exception{
		String strUrl="";
		URL url=null;
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		strUrl= AppConfig.get("sysconst.RUL_ENG_URL31");
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME", 1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		dataOut.writeObject("auto");//传递类型
		dataOut.writeObject(plantProposalDto);
		dataOut.flush();
		dataOut.close();
		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
	}
}
