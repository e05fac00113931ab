/*
 * Sends a cultivation underwriting request to a rule engine over HTTP and turns the reply into a
 * PrpAutoCheckDto. doILog builds the request through ILogCultivationParameter according to
 * certiType, hands it to sendData, then maps the returned result code to a rule name and rule
 * text. sendData writes the request as Java serialized objects and reads back one
 * UnderwriteResultDTO. It reads through a stream that resolves only the classes
 * isExpectedResponseClass accepts. Connect, timeout and socket failures come back as result
 * objects carrying their own codes instead of exceptions.
 */
package com.zenralor.insurance.cultivation.dto;

import com.zenralor.insurance.businessProperty.dto.ILogCommon;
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

public class ILogCultivationTg {

	public ILogCultivationTg() throws SQLException, ClassNotFoundException, Exception {
		
	}
	
	
	/*
	 * @param certiType 单证类型 T投保单，E保单批单
	 * @param editType 操作类型 批单改保等，与投保单无关
	 * @param strProposalNo 投保单号
	 * @param strPolicyNo 保单号
	 * @param strEndorseNo 批单号
	 * @param strClassCode 大险种
	 * @param strRiskCode 险别代码
	 * @param strDLComCode 别公司机构代码
	 * @param strUserCode user code
	 * @param eccflag 标识入口
	 * return prpAutoCheckDto
	 */
	public PrpAutoCheckDto doILog(String certiType, String editType, String strProposalNo, String strPolicyNo, String strEndorseNo, String strClassCode, String strRiskCode, String strDLComCode, String strUserCode, String eccflag) throws Exception {
		UnderwriteResultDTO underwriteResultDto=new UnderwriteResultDTO();
		CultivationProposalDTO cultivationProposalDto=new CultivationProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto=new PrpAutoCheckDto();
		ILogCommon iLogCommon = new ILogCommon();

		String[] result = new String[3];
		
   		// ConnectException is a subclass of SocketException, so its catch block must stay above
   		// the SocketException one. Other exceptions, such as a rejected response class, propagate
   		// to the caller.
   		try{
   			
   			// When certiType is neither T nor E, neither branch runs and the empty
   			// CultivationProposalDTO created above is sent unchanged.
   			ILogCultivationParameter iLogCultivationParameter = new ILogCultivationParameter();
   			
   			// 准备一般参数信息 
   			if("T".equals(certiType)) {
   				cultivationProposalDto = iLogCultivationParameter.preTParameter(certiType, strProposalNo, strDLComCode, strUserCode);
   			}else if("E".equals(certiType)) {
   				cultivationProposalDto = iLogCultivationParameter.preEParameter(certiType, editType, strEndorseNo, strDLComCode, strUserCode);
   			}

   			// 准备发送数据
   			underwriteResultDto = sendData(cultivationProposalDto);
	    	
	    	// 返回规则解析信息
	    	prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
	    	prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
	    	String ruleCode = "";
	    	ruleCode = underwriteResultDto.getResultType();
			prpAutoCheckDto.setRuleCode(ruleCode);
	    	// Only these four codes get a rule name; any other code is still stored as the rule
	    	// code, with the name left unset.
	    	if("RIRT1001".equals(ruleCode)) {
	    		prpAutoCheckDto.setRuleName("自动核保转人工");
	    	} else if("RIRT1002".equals(ruleCode)) {
	    		prpAutoCheckDto.setRuleName("自动核保通过");
	    	} else if("RIRT1003".equals(ruleCode)) {
	    		prpAutoCheckDto.setRuleName("自动核保退回");
	    	} else if("RIRT0000".equals(ruleCode)) {
	    		prpAutoCheckDto.setRuleName("自动核保系统异常");
	    		// For RIRT0000 the engine's error text is the rule content and the rule list is
	    		// not read.
	    		prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
	    	} 
	    	// 规则返回信息处理
	    	if(!"RIRT0000".equals(ruleCode)) {
	    		String strRuleContent = "";
	    		// Descriptions are joined, each followed by "<br>". For example, rules "A" and "B"
	    		// give "A<br>B<br>", and an empty list gives "".
	    		int size = underwriteResultDto.getRuleInfoOBJLIST().size();
	    		for (int i = 0; i < size; i++) {
	    			strRuleContent += underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription()+"<br>";
	    		}
	    		prpAutoCheckDto.setRuleContent(strRuleContent);
	    		return prpAutoCheckDto;
	    	}else {
		   		return prpAutoCheckDto;
	    	}
	    }catch(java.net.ConnectException ce){
	    	// 服务器无法连接错误
    		ce.printStackTrace();
    		// No response exists here, so the business number falls back to the proposal or
    		// endorsement number passed in.
    		if("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			} 
    		prpAutoCheckDto.setRuleCode("NICE0000");
    		prpAutoCheckDto.setRuleName("服务器无法连接");
    		return prpAutoCheckDto;
		}catch(java.net.SocketTimeoutException ste){
	    	// 连接超时错误
    		ste.printStackTrace();
    		if("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			} 
    		prpAutoCheckDto.setRuleCode("NITE0000");
    		prpAutoCheckDto.setRuleName("服务器连接超时");
    		return prpAutoCheckDto;
		}catch(java.net.SocketException se){
	    	// 连接异常错误
    		se.printStackTrace();
    		if("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			} 
    		prpAutoCheckDto.setRuleCode("NISE0000");
    		prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
    		return prpAutoCheckDto;
		}
  
  }	
	
	
	private UnderwriteResultDTO sendData(CultivationProposalDTO cultivationProposalDto) throws Exception{
		// call transfer service obtain interface data
  	   	String strUrl = "";		// 接口地址从配置读取
  	   	URL url = null;
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto=new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		// 接口地址   AppConfig里sysconst.RUL_ENG_URL32
		strUrl = AppConfig.get("sysconst.RUL_ENG_URL32");
		// call transfer service
		url = new URL(strUrl);
		URLConnection con = url.openConnection();
		// The cast succeeds only for HTTP or HTTPS URLs.
		HttpURLConnection httpCon = (HttpURLConnection) con;
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		httpCon.setRequestProperty("Content-type","application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");// 维持长连接
		httpCon.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		// 规则引擎超时时间
		utiPlatConfigRuleDto=blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME", 1);
		// The read timeout in milliseconds comes from the ILOG_TIME config rule; a non-numeric
		// value throws NumberFormatException. No connect timeout is set, so the connection default
		// applies.
		httpCon.setReadTimeout(Integer.parseInt((utiPlatConfigRuleDto.getRule())));									
		OutputStream outputStream = httpCon.getOutputStream();
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		// The body holds two objects in this order: the string "auto", then the request DTO. The
		// server side must read them in the same order.
		dataOut.writeObject("auto");
		dataOut.writeObject(cultivationProposalDto);
		dataOut.flush();
		// The output stream is closed before getInputStream so the request body is complete when
		// the response is awaited.
		dataOut.close();
		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream) {
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				// Each class named in the response stream is checked before it is loaded. A
				// rejected name aborts the read with InvalidClassException.
				if (!isExpectedResponseClass(desc.getName())) {
					throw new InvalidClassException(desc.getName(), "unexpected class in rule engine response");
				}
				return super.resolveClass(desc);
			}
		};
		underwriteResultDto=(UnderwriteResultDTO)dataIn.readObject();
		
		return underwriteResultDto;		
	}

	/**
	 * Leading '[' markers are stripped. A one-letter remainder is a primitive array such as "[I"
	 * and is accepted. "[Ljava.lang.String;" is unwrapped to "java.lang.String" and checked like a
	 * plain name.
	 */
	private static boolean isExpectedResponseClass(String name) {
		int start = 0;
		while (start < name.length() && name.charAt(start) == '[') {
			start++;
		}
		String element = name.substring(start);
		if (start > 0) {
			if (element.length() == 1) {
				return true;
			}
			if (element.startsWith("L") && element.endsWith(";")) {
				element = element.substring(1, element.length() - 1);
			}
		}
		// This is a prefix match, so subpackages of this package pass too.
		if (element.startsWith("com.zenralor.insurance.cultivation.dto.")) {
			return true;
		}
		if (element.startsWith("java.lang.")) {
			// Only classes directly in java.lang pass. "java.lang.Integer" has no further dot and
			// is accepted, while "java.lang.reflect.Method" is rejected.
			return element.indexOf('.', "java.lang.".length()) < 0;
		}
		// java.util and java.math names pass by prefix, including their subpackages.
		return element.startsWith("java.util.") || element.startsWith("java.math.");
	}

}
