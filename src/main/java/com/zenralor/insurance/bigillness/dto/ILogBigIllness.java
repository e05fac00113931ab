/*
 * Runs automatic underwriting for big-illness proposals and endorsements and turns the answer into
 * a PrpAutoCheckDto for the front end. doILog picks the proposal path ("T") or endorsement path
 * ("E"), builds the non-motor schema for the document, converts it to XML through ILogAccident and
 * posts it to the configured insure service. The XML reply is parsed into an UnderwriteResultDTO
 * whose business number, fee flag, result code and rule descriptions fill the returned object.
 * Connection, timeout and socket failures come back as coded results instead of exceptions;
 * sendData is a separate route that posts Java-serialized objects over HTTP.
 */
package com.zenralor.insurance.bigillness.dto;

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
 * 功能：调用ILOG自动核保接口，将核保结果封装为PrpAutoCheckDto返回
 */
public class ILogBigIllness {
	/**
	 * Keeps no state; each doILog call builds its own helpers.
	 */
	public ILogBigIllness()throws SQLException,ClassNotFoundException,Exception{
		
	}
	
	/**
	 * Only certiType "T" (using strProposalNo) and "E" (using editType and strEndorseNo) reach the
	 * service; any other value skips both branches and XMLtoDto2 is handed the empty string.
	 */
	public PrpAutoCheckDto doILog(String certiType,
            					String editType,
            					String strProposalNo,
            					String strPolicyNo,
            					String strEndorseNo,
            					String strClassCode,
            					String strRiskCode,
            					String strDLComCode,
            					String strUserCode)throws java.lang.Exception 
        	{
		//创建返回给前台的UnderwriteResultDTO对象,初始化值
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		//创建大病险业务参数对象
		BigillnessProposalDTO bigillnessProposalDTO = new BigillnessProposalDTO();
		//创建返回给前台的PrpAutoCheckDto对象（返回给前台ILOG处理后的错误结果）
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		ILogCommon ilogcommon = new ILogCommon();
		//创建处理提示信息的数组		
		String[] result = new String[3];
		SchemaDTO schemaDTO = new SchemaDTO();
		NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
		ILogAccident iLogAccident = new ILogAccident();
		//处理返回的字符串
		String outXml = "";
		try{
			//初始化ILOG参数关联值
			ILogBigIllnessParameter iLogBigIllnessParameter = new ILogBigIllnessParameter();
			// Both branches keep the same order: parameter object, schema from the document
			// number, XML conversion, then the service call, since the XML is built from the
			// schema.
			if("T".equals(certiType)){
				//初始化ILOG参数关联值
				bigillnessProposalDTO = iLogBigIllnessParameter.preTParameter(certiType,strProposalNo,strDLComCode,strUserCode);
				//创建非车险接口参数的schemaDTO对象
				schemaDTO = notCarInsuranceDTO.preTParameter(strProposalNo);
				//TFCProposalDTO对象转换为vehicleProposalDto_XML字符串,并调用电子投保接口
				String vehicleProposalDto_XML = iLogAccident.TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// A malformed value under sysconst.NOTCARDOILOG throws MalformedURLException,
				// which none of the catch clauses handles, so it reaches the caller.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
		    	outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}else if("E".equals(certiType)){
				//初始化ILOG参数关联值
				bigillnessProposalDTO = iLogBigIllnessParameter.preEParameter(certiType,editType,strEndorseNo,strDLComCode,strUserCode);
				//创建非车险接口参数的schemaDTO对象
				schemaDTO = notCarInsuranceDTO.preEParameter(strEndorseNo);
				//EFCProposalDTO对象转换为vehicleProposalDto_XML字符串,并调用电子投保接口
				String vehicleProposalDto_XML = iLogAccident.EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
		    	outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}
			//对结果进行赋值
			underwriteResultDto = iLogAccident.XMLtoDto2(outXml);
			//将ILOG结果保存起来，传回前台页面使用
			//policyNo ：业务号码；
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			//costBillType: 核保完成后是否需要交费，“0”：需要；“1”：不需要；
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();
	        //resultCode: 规则的执行结果，包括一下几个代码：
			prpAutoCheckDto.setRuleCode(ruleCode);
			// Only these four codes get a readable name; any other code is still copied into the
			// rule code but leaves the rule name unset.
			if("RIRT1001".equals(ruleCode)){
				//RIRT1001：自动核保转人工；
				prpAutoCheckDto.setRuleName("自动核保转人工");
			}
			else if("RIRT1002".equals(ruleCode)){
				//RIRT1002：自动核保通过；
				prpAutoCheckDto.setRuleName("自动核保通过");
			}
			else if("RIRT1003".equals(ruleCode)){
				//RIRT1003：自动核保退回；
				prpAutoCheckDto.setRuleName("自动核保退回");
			}
			else if("RIRT0000".equals(ruleCode)){
				//RIRT0000：系统异常；
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());//若系统异常需要处理说明
			}
			// Every code except RIRT0000 gets its rule content from the joined rule descriptions,
			// while RIRT0000 keeps the error text set above. Each description is followed by <br>,
			// so rules "X" and "Y" give "X<br>Y<br>" and an empty list gives "".
			if(!"RIRT0000".equals(ruleCode)){
				String strRuleContent = "";//存放规则描述
				int size=underwriteResultDto.getRuleInfoOBJLIST().size();
                for(int i=0;i<size;i++){
                	strRuleContent+=underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription()+"<br>" ;
        		}
				prpAutoCheckDto.setRuleContent(strRuleContent);
				return prpAutoCheckDto;
			}
			else{
				return prpAutoCheckDto;
			}
        }catch(ConnectException ce){
			// ConnectException must be caught before SocketException because it is a subclass; in
			// the reverse order this clause would be unreachable and the class would not compile.
			ce.printStackTrace();
			// With no reply to supply it, the business number falls back to the input document
			// number; for a certiType other than T or E it stays unset.
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
		    }
		    else if("E".equals(certiType)){
		    	prpAutoCheckDto.setBusinessNo(strEndorseNo);
		    }
			// Each failure gets its own code: NICE0000 for a refused connection, NITE0000 for a
			// timeout, NISE0000 for other socket errors. Any other exception, including XML parse
			// errors, leaves doILog.
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
			return prpAutoCheckDto;
		}catch(SocketTimeoutException ste){
			ste.printStackTrace();
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
		    }
		    else if("E".equals(certiType)){
		    	prpAutoCheckDto.setBusinessNo(strEndorseNo);
		    }
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
			return prpAutoCheckDto;
		}catch(SocketException se){
			se.printStackTrace();
			if("T".equals(certiType)){
				prpAutoCheckDto.setBusinessNo(strProposalNo);
		    }
		    else if("E".equals(certiType)){
		    	prpAutoCheckDto.setBusinessNo(strEndorseNo);
		    }
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			return prpAutoCheckDto;
		}
	}
	/**
	 * 功能：将大病险投保数据以序列化对象方式发送到规则引擎，并读取返回的核保结果。
	 */
	private com.zenralor.insurance.accident.dto.UnderwriteResultDTO sendData(BigillnessProposalDTO bigillnessProposalDTO) throws Exception {
		String strUrl = "";
		URL url = null;
		//执行规则引擎
		com.zenralor.insurance.accident.dto.UnderwriteResultDTO underwriteResultDto = new com.zenralor.insurance.accident.dto.UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
	    // The connection is fully configured (POST, serialized-object content type, headers)
	    // before getOutputStream, because method and headers cannot change once the request has
	    // started.
	    strUrl = AppConfig.get("sysconst.RUL_ENG_URL28");
	    url = new URL(strUrl);
	    URLConnection con = url.openConnection();
	    HttpURLConnection httpCon = (HttpURLConnection) con;
	    httpCon.setUseCaches(false);
	    httpCon.setDoInput(true);
	    httpCon.setDoOutput(true);
	    httpCon.setRequestProperty("Content-type",
	            "application/x-java-serialized-object");
	    httpCon.setRequestProperty("accept", "*"
	            + "/" + "*");
	    httpCon.setRequestProperty("connection", "Keep-Alive");
	    httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; "
	            + "Windows NT 5.1; SV1)");
	    httpCon.setRequestMethod("POST");
	    //通过BLUtiPlatConfigRuleFacade获取超时时间
	    utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","ILOG_TIME",1);
	    // The read timeout, in milliseconds, is parsed from the prpall ILOG_TIME rule; a
	    // non-numeric rule throws NumberFormatException. No connect timeout is set.
	    httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));
	    java.io.OutputStream outputStream = httpCon.getOutputStream();
	    ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
	    //发送投保数据
	    dataOut.writeObject("auto");
	    dataOut.writeObject(bigillnessProposalDTO);
	    dataOut.flush();
	    dataOut.close();
	    java.io.InputStream inputStream = httpCon.getInputStream();
	    //读取返回数据
	    ObjectInputStream dataIn = new ObjectInputStream(inputStream);
	    // Reads a single object and casts it; a reply of another type throws ClassCastException.
	    underwriteResultDto=(com.zenralor.insurance.accident.dto.UnderwriteResultDTO)dataIn.readObject();
	   	return underwriteResultDto;
	}
}
