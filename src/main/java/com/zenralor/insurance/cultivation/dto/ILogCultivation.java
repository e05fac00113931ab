/*
 * Runs automatic underwriting for a new proposal or an endorsement and turns the reply into a
 * PrpAutoCheckDto. doILog picks its branch from certiType, builds a schema object for the document
 * number, converts it to XML, posts it through a web-service port whose address comes from
 * configuration, and parses the XML reply into an underwriting result. It then copies the business
 * number, fee-bill flag and rule code, maps the code to a rule name and joins the rule
 * descriptions. Connection problems are caught and returned as a result carrying a fixed error
 * code instead of an exception.
 */
package com.zenralor.insurance.cultivation.dto;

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
 * 自动核保接口
 */
public class ILogCultivation {

    public ILogCultivation() throws SQLException, java.lang.ClassNotFoundException, Exception {
    }

    /**
     * certiType "T" takes the proposal path keyed by strProposalNo; "E" takes the endorsement path
     * keyed by strEndorseNo together with editType.
     */
    public PrpAutoCheckDto doILog(String certiType, String editType, String strProposalNo, String strPolicyNo, String strEndorseNo,
    		String strClassCode, String strRiskCode, String strDLComCode,String strUserCode) throws Exception {
    	//此类是核保系统返回数据
    	com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
    	CultivationProposalDTO cultivationProposalDto = new CultivationProposalDTO();
    	PrpAutoCheckDto   prpAutoCheckDto = new PrpAutoCheckDto();
    	ILogCommon  iLogCommon = new ILogCommon();
    	 //对外返回结果
	    String [] result = new String[3];
	   	//长险投保单schemaDto
	   	SchemaDTO  schemaDTO = new SchemaDTO();
		//非车险传核保系统的对象
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
	   	//转换xml报文
	   	ILogAccident iLogAccident = new ILogAccident();
	    // Stays empty when certiType is neither "T" nor "E", so no request is sent and the empty
	    // string goes straight to the reply parser below.
	    String outXml="";
        try {             
        	//核保系统所能识别的数据对象接口类
            ILogCultivationParameter iLogCultivationParameter = new ILogCultivationParameter();
            
            if("T".equals(certiType)){//新单核保过程
            	cultivationProposalDto = iLogCultivationParameter.preTParameter(certiType,strProposalNo,strDLComCode, strUserCode);
                schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
                
                String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);// 投保单转xml
                // url连接参数
                URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
                // The endpoint is read from the sysconst.NOTCARDOILOG setting on every call, so a
                // configuration change applies to the next call without rebuilding this object.
                InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
                outXml  = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);

            }else if("E".equals(certiType)){//批单核保过程
            	cultivationProposalDto = iLogCultivationParameter.preEParameter(certiType, editType ,strEndorseNo, strDLComCode, strUserCode);
            	schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);

                String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);// 批单转xml
                // url连接参数
                URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
                InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
                outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);

            }
            underwriteResultDto=iLogAccident.XMLtoDto2(outXml);
        	
            // 暂定是单证号码
            prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
            // 取费单
            prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
            // 规则代码
			 String ruleCode = "";
			 ruleCode = underwriteResultDto.getResultCode();
			 prpAutoCheckDto.setRuleCode(ruleCode);
            // Four rule codes get a readable name; any other code leaves the rule name unset.
            if ("RIRT1001".equals(ruleCode)) {
            	prpAutoCheckDto.setRuleName("自动核保转人工");
            } else if("RIRT1002".equals(ruleCode)){
            	prpAutoCheckDto.setRuleName("自动核保通过");
            }else if("RIRT1003".equals(ruleCode)){
            	prpAutoCheckDto.setRuleName("自动核保退回");
            }else if("RIRT0000".equals(ruleCode)){
            	prpAutoCheckDto.setRuleName("自动核保系统异常");
            	// For the system-error code the error text becomes the rule content, the
            	// description loop below is skipped, and the method returns at the end of the try
            	// block.
            	prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
            }
            if(!"RIRT0000".equals(ruleCode)){
            	String strRuleContent = "";
            	// Each description is followed by an HTML line break, e.g. rules "A" and "B" give
            	// "A<br>B<br>"; an empty rule list gives an empty string.
            	int size = underwriteResultDto.getRuleInfoOBJLIST().size();
            	for(int i=0;i<size;i++){
            		strRuleContent = strRuleContent + underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription()+"<br>";
            	}
            	prpAutoCheckDto.setRuleContent(strRuleContent);
        		return prpAutoCheckDto;
            }
        } catch (java.net.ConnectException ce) {//服务器无法连接
            ce.printStackTrace();
            // No reply was parsed, so the business number falls back to the caller's proposal or
            // endorsement number.
            if ("T".equals(certiType)) {
                prpAutoCheckDto.setBusinessNo(strProposalNo);
            } else if("E".equals(certiType)){
                prpAutoCheckDto.setBusinessNo(strEndorseNo);
            }
            prpAutoCheckDto.setRuleCode("NICE0000");
            prpAutoCheckDto.setRuleName("服务器无法连接");
    		return prpAutoCheckDto;
        } catch (java.net.SocketTimeoutException ste){//请求超时，可能向服务器提供数据时间过长
            ste.printStackTrace();
            if("T".equals(certiType)){
                prpAutoCheckDto.setBusinessNo(strProposalNo);
            } else if("E".equals(certiType)){
                prpAutoCheckDto.setBusinessNo(strEndorseNo);
            }
            prpAutoCheckDto.setRuleCode("NITE0000");
            prpAutoCheckDto.setRuleName("服务器连接超时");
			return prpAutoCheckDto;
        } catch (java.net.SocketException se){//连接异常，可能端口占用或者其他情况
            se.printStackTrace();
            if("T".equals(certiType)){
                prpAutoCheckDto.setBusinessNo(strProposalNo);
            } else if("E".equals(certiType)){
                prpAutoCheckDto.setBusinessNo(strEndorseNo);
            }
            prpAutoCheckDto.setRuleCode("NISE0000");
            prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			return prpAutoCheckDto;
        }
		return prpAutoCheckDto;
        
    }
    //以下为调用外部接口方法
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(CultivationProposalDTO cultivationProposalDto)
            throws Exception {
        // Posts the string "auto" and then the proposal as Java-serialized objects to the address
        // in sysconst.RUL_ENG_URL32 and reads one serialized UnderwriteResultDTO back. The read
        // timeout, in milliseconds, comes from the ILOG_TIME rule row, and a non-numeric value
        // there throws NumberFormatException before anything is sent.
        String strUrl = "";
        URL url = null;
        com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
        UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
        BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
        //获取URL
        strUrl = AppConfig.get("sysconst.RUL_ENG_URL32");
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
        // 设定读取超时时间
        utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey(
                "prpall", "ILOG_TIME", 1);
        httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
        // Main calling
        OutputStream outputStream = httpCon.getOutputStream();
        ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
        dataOut.writeObject("auto");
        dataOut.writeObject(cultivationProposalDto);

        // The request body is flushed and closed before getInputStream, which is what lets the
        // reply be read.
        dataOut.flush();
        dataOut.close();
        InputStream inputStream = httpCon.getInputStream();
        ObjectInputStream dataIn = new ObjectInputStream(inputStream);
        underwriteResultDto = (com.zenralor.insurance.accident.dto.UnderwriteResultDTO) dataIn
                .readObject();
        return underwriteResultDto;
    }
}
