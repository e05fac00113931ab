/*
 * Turns a non-vehicle proposal or endorsement into an underwriting-rule request and maps the
 * engine's answer onto an auto-check result. doILog loads a SchemaDTO for a proposal ("T") or an
 * endorsement ("E"). It hands the schema to TFCProposalDTOTOXML or EFCProposalDTOTOXML, sends the
 * resulting XML string through the InsureServiceLocator port at a configured address, and parses
 * the reply with XMLtoDto2. Both builders run many table lookups through helper objects they
 * create per call, and add every value as a text child through createElement before writerGBK
 * serializes the tree. The class holds no fields, so calls share nothing beyond the database and
 * configuration they read.
 */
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
import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
import com.sylarix.prpall.blsvr.tb.BLPrpTsubsidy;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.schema.PrpDagentSchema;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCPsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import java.io.StringReader;
import java.util.Iterator;
import org.dom4j.Attribute;
import org.dom4j.io.SAXReader;

/**
 * Has no fields. Every method builds the database, code-table and facade helpers it needs as
 * locals, so nothing set during one call is seen by a later call on the same instance.
 */
public class ILogAccident {

	/**
	 * Does no work at all. Its throws clause still obliges any code that constructs an instance to
	 * catch or declare SQLException, ClassNotFoundException and Exception, even though none of
	 * them can arise from this body.
	 */
	public ILogAccident() throws SQLException, ClassNotFoundException,Exception {

	}

	/**
	 * 自动核保逻辑处理
	 */
	
	public PrpAutoCheckDto doILog(String certiType, String editType, String strProposalNo,String strPolicyNo,String strEndorseNo,String strClassCode, String strRiskCode, String strDLComCode,String strUserCode) throws Exception {
		// Starts as an empty result and is replaced by the parsed reply on the success path. On a
		// caught network exception it is never used, because the catch blocks write straight into
		// prpAutoCheckDto with values from the arguments.
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		AccidentProposalDTO accidentProposalDto = new AccidentProposalDTO();
		SchemaDTO schemaDTO = new SchemaDTO();
		// This is the object returned on every path that finishes normally. It is filled from the
		// engine reply on success, or with a fixed NICE0000, NITE0000 or NISE0000 code when a
		// connection exception is caught. Any other exception, including a failure to build or
		// parse the XML, leaves the method, which declares throws Exception.
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();	
		ILogCommon iLogCommon = new ILogCommon();
		String[] result = new String[3];
		// Stays empty unless one of the two branches below runs. For a certiType other than "T" or
		// "E", the empty string reaches XMLtoDto2, whose SAX parser throws a DocumentException on
		// empty input. That exception is not one of the three caught below, so it leaves doILog.
		String outXml="";
		try {	
			ILogAccidentParameter iLogAccidentParameter = new ILogAccidentParameter(); 
			NotCarInsuranceDTO notCarInsuranceDTO = new NotCarInsuranceDTO();
			// The certificate type picks both the data source and the builder. "T" works from the
			// proposal number through TFCProposalDTOTOXML, and "E" from the endorsement number
			// through EFCProposalDTOTOXML. Both branches send to the same configured service
			// address and read the reply the same way.
			if ("T".equals(certiType)) {
				accidentProposalDto = iLogAccidentParameter.preTParameter(certiType, strProposalNo, strDLComCode, strUserCode);
				//SchemaDTO
				schemaDTO=notCarInsuranceDTO.preTParameter(strProposalNo);	
				// NotCarInsuranceDTO.preTParameter has just filled the schema that this builder
				// reads. The builder also runs its own database queries keyed on the proposal
				// number held in that schema. A missing required field, such as an empty discount
				// or start date, makes it throw before anything is sent, and that exception is not
				// caught here.
				String vehicleProposalDto_XML=TFCProposalDTOTOXML(schemaDTO,strUserCode);
				// The service address is read from the sysconst.NOTCARDOILOG configuration key. A
				// malformed value throws MalformedURLException here, an IOException that none of
				// the catch blocks below handle, so the call fails with an exception rather than a
				// rule code.
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
	        	InsureServiceLocator insureServiceLocator = new InsureServiceLocator(); 
	        	 // insure takes the whole XML string and returns the engine's reply as XML text,
	        	 // which XMLtoDto2 parses below. Connection refusals, timeouts and other socket
	        	 // failures raised during this call are the cases the three catch blocks turn into
	        	 // fixed rule codes.
	        	 outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			} else if ("E".equals(certiType)) {
				// For endorsements the endorsement number and editType are the keys. The proposal
				// and policy numbers passed to doILog are not used on this path, apart from the
				// catch blocks, which use the endorsement number.
				accidentProposalDto = iLogAccidentParameter.preEParameter(certiType, editType, strEndorseNo, strDLComCode, strUserCode);
				//SchemaDTO
				schemaDTO=notCarInsuranceDTO.preEParameter(strEndorseNo);	
				// EFCProposalDTOTOXML writes the PrpCP record set at the root and a
				// correctProposal child built from the PrpC records, so both record sets of the
				// endorsement travel in one request.
				String vehicleProposalDto_XML=EFCProposalDTOTOXML(schemaDTO,strUserCode);
				URL url = new URL(AppConfig.get("sysconst.NOTCARDOILOG"));
	        	InsureServiceLocator insureServiceLocator = new InsureServiceLocator(); 
	        	 outXml = insureServiceLocator.getInsureServiceHttpPort(url).insure(vehicleProposalDto_XML);
			}			
			// The reply must hold both the UnderwriteRuleOperInfos and the UnderwriteRuleBackInfos
			// elements. Without either one, XMLtoDto2 throws a NullPointerException, which passes
			// by the network catch blocks and leaves the method.
			underwriteResultDto=XMLtoDto2(outXml);

			// The business number is taken from the reply's policyCode, not from the method
			// arguments. XMLtoDto2 gives "" when that element is absent, so a reply without it
			// yields an empty business number instead of the proposal number.
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			// The see-fee flag copies the reply's costBillType. It is "" when the element is
			// absent, since XMLtoDto2 never stores null for these top-level fields.
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType());
			String ruleCode = "";
			// The result code is preferred. XMLtoDto2 writes "" rather than null for an absent
			// resultCode, so ruleCode is never null when it reaches the contains test below.
			ruleCode = underwriteResultDto.getResultCode();
			// "".contains(ruleCode) is true only when ruleCode is itself empty, so the result type
			// is used only when the reply has no result code. For example, resultCode "" with
			// resultType "RIRT1002" gives the rule code RIRT1002, while resultCode "RIRT1003" is
			// kept whatever the result type says.
			if("".contains(ruleCode))
				ruleCode = underwriteResultDto.getResultType();
			prpAutoCheckDto.setRuleCode(ruleCode);
			// Four known codes get a fixed Chinese rule name: RIRT1001 for transfer to manual
			// underwriting, RIRT1002 for pass, RIRT1003 for return and RIRT0000 for a system
			// error. Any other code leaves the rule name unset while still being stored as the
			// rule code.
			if("RIRT1001".equals(ruleCode))prpAutoCheckDto.setRuleName("自动核保转人工");
			else if("RIRT1002".equals(ruleCode))prpAutoCheckDto.setRuleName("自动核保通过");
			else if("RIRT1003".equals(ruleCode))prpAutoCheckDto.setRuleName("自动核保退回");
			else if("RIRT0000".equals(ruleCode)){prpAutoCheckDto.setRuleName("自动核保系统异常");
			// For RIRT0000 the rule content is the reply's exceptionMessage text. The rule list is
			// not read in that case, because the block below skips RIRT0000.
			prpAutoCheckDto.setRuleContent(underwriteResultDto.getErrorInfo());
			}
			// Every code except RIRT0000, unknown codes included, takes its content from the rule
			// list. XMLtoDto2 puts operation rules first and feedback rules after, and feedback
			// descriptions already carry their ruleId and a dash in front.
			if(!("RIRT0000".equals(ruleCode))){
			String strRuleContent = "";
			// 将返回的规则描述拼接为规则内容
			int size = underwriteResultDto.getRuleInfoOBJLIST().size();
			// Each description is followed by "<br>", so the content is an HTML fragment with a
			// trailing break. Descriptions "A" and "B" give "A<br>B<br>". An empty list gives "",
			// which still overwrites any content set above.
			for (int i = 0; i < size; i++) {
				strRuleContent = strRuleContent+ underwriteResultDto.getRuleInfoOBJLIST().get(i).getDescription()+"<br>";
			}
			// Set after the loop, so the content is written once with every description in list
			// order.
			prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		}	catch (ConnectException ce) {
			// ConnectException is a subclass of SocketException, so it has to be caught before the
			// SocketException block below; in the other order the compiler rejects this catch as
			// unreachable. With no reply parsed, the result takes its business number from the
			// caller's own proposal or endorsement number instead.
			ce.printStackTrace();
			if ("T".equals(certiType))prpAutoCheckDto.setBusinessNo(strProposalNo);
			else if ("E".equals(certiType))prpAutoCheckDto.setBusinessNo(strEndorseNo);
			// NICE0000 marks a connection that could not be made. The rule content stays unset in
			// all three network cases, since no reply was read.
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
		  } catch (SocketTimeoutException ste) {
			  // SocketTimeoutException is not a SocketException; it extends
			  // InterruptedIOException. It therefore needs its own block, and its place among the
			  // three blocks does not matter to the compiler.
			  ste.printStackTrace();
			  if ("T".equals(certiType))prpAutoCheckDto.setBusinessNo(strProposalNo);
				else if ("E".equals(certiType))prpAutoCheckDto.setBusinessNo(strEndorseNo);
			  // NITE0000 marks a timeout reported by the service call. The business number again
			  // comes from the arguments.
			  prpAutoCheckDto.setRuleCode("NITE0000");
			  prpAutoCheckDto.setRuleName("服务器连接超时");
			} catch (SocketException se) {
			  // Catches the socket failures left after ConnectException has been handled above,
			  // and tags them NISE0000 with a fixed Chinese rule name.
			  se.printStackTrace();
			  if ("T".equals(certiType))prpAutoCheckDto.setBusinessNo(strProposalNo);
				else if ("E".equals(certiType))prpAutoCheckDto.setBusinessNo(strEndorseNo);
			  prpAutoCheckDto.setRuleCode("NISE0000");
			  prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
			}

		// Reached after success or after one of the three network catches. Every other exception
		// has already left the method, so a caller never receives a half-filled result from a
		// parse failure.
		return prpAutoCheckDto;
	}
	
	
	// 将投保数据序列化发送到规则引擎，并读取核保结果
	private UnderwriteResultDTO sendData(AccidentProposalDTO accidentProposalDto) throws Exception {
		String strUrl = "";
		URL url = null;
		// Replaced by the deserialized reply, so the caller gets exactly the object the engine
		// sent back, not a copy built field by field.
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		// The endpoint comes from the sysconst.RUL_ENG_URL27 configuration key. It is a different
		// key from the sysconst.NOTCARDOILOG address that doILog sends its XML to.
		strUrl = AppConfig.get("sysconst.RUL_ENG_URL27");//获取的配置文件里定义的请求核心的路径
		url = new URL(strUrl);
		// openConnection does not contact the server yet. The request goes out when the streams
		// are used below, which is why all settings must come before them.
		URLConnection con = url.openConnection();
		// The cast holds for http and https addresses, since the https connection class extends
		// HttpURLConnection. Any other scheme in the configured value throws ClassCastException
		// here.
		HttpURLConnection httpCon = (HttpURLConnection) con;
		// These flags must be set before the connection is made. Once connected, setDoOutput and
		// setDoInput throw IllegalStateException, so moving them below getOutputStream would break
		// the call.
		httpCon.setUseCaches(false);
		httpCon.setDoInput(true);
		httpCon.setDoOutput(true);
		// Marks the body as a Java serialization stream, which matches the ObjectOutputStream
		// written below. The remaining headers are fixed values and do not depend on the data.
		httpCon.setRequestProperty("Content-type","application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent","Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		// POST must be chosen before connecting. After the output stream is opened,
		// setRequestMethod throws ProtocolException.
		httpCon.setRequestMethod("POST");

		// 从配置表读取读超时时间
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall", "ILOG_TIME", 1);
		// The ILOG_TIME rule, looked up under "prpall" with serial 1, holds the read timeout in
		// milliseconds as integer text. Text such as "30s" throws NumberFormatException, a
		// negative value throws IllegalArgumentException, and 0 means the read waits without any
		// limit.
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));

		// 建立输出流
		OutputStream outputStream = httpCon.getOutputStream();
		// Creating the ObjectOutputStream writes the serialization stream header at once, so the
		// request body starts here. The receiver has to read it with an ObjectInputStream.
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		// The literal "auto" goes first and the proposal DTO second. A receiver reading this
		// stream gets the two objects in that order, and the DTO type must be serializable on both
		// sides.
		dataOut.writeObject("auto");
		dataOut.writeObject(accidentProposalDto);
		dataOut.flush();
		// Flushing and closing end the serialization stream and the request body, so
		// getInputStream below can send the whole request and wait for the reply.
		dataOut.close();

		// getInputStream sends the request if it has not gone yet and reads the response. For an
		// HTTP error status it throws an IOException instead of returning a stream.
		InputStream inputStream = httpCon.getInputStream();
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		// Exactly one object is read. Anything that is not an UnderwriteResultDTO throws
		// ClassCastException, and a class missing on this side throws ClassNotFoundException.
		underwriteResultDto = (UnderwriteResultDTO) dataIn.readObject();
		return underwriteResultDto;
	}

	/**
	 * Makes a detached element with the given name and holds value as its text, turning null into
	 * "". Most callers append "" first, which already turns null into the text "null", so this
	 * guard only acts on values passed unchanged, such as the applicant risk level.
	 */
	private static Element createElement(String name, String value) {
		Element element = DocumentHelper.createElement(name);
		element.setText(value == null ? "" : value);
		return element;
	}

	/**
	 * Serializes the document into a String as indented text. The GBK setting only names the
	 * encoding in the XML declaration, because a StringWriter holds characters and no bytes are
	 * encoded here. Whatever sends the string decides the real byte encoding.
	 */
	private static String writerGBK(Document document) throws IOException {
		XMLWriter writer = null;
		try {
			// createPrettyPrint also turns on text trimming in dom4j, so leading and trailing
			// whitespace in element values, such as clause text, does not appear in the output.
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

/**
 * Builds the accident proposal XML from a proposal schema.
 */
	/**
	 * Builds one Proposal XML string from the schema and the database lookups made along the way.
	 * Any missing or malformed required field raises an exception, and no partial XML is returned.
	 */
	public  String TFCProposalDTOTOXML(SchemaDTO schemaDTO,String strUserCode) throws Exception{
		// Created once per call. Several of these helpers, such as blPrpTlimit and blPrpDcode, are
		// queried again in later sections, and each query replaces the rows the helper held, so
		// every section reads only what its own latest query loaded.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Used near the end for the renewal flag. getCount is called first and getOldPolicyNo is
		// read from the same object afterwards.
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		BLPrpTsubsidy blPrpTsubsidy = new BLPrpTsubsidy();
		DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		ILogCommon ilogCommon = new ILogCommon(); 
		// Filled later with three values from ILogCommon, or set to three empty strings for an
		// online-sales proposal. The tax elements read entries 0, 1 and 2 by index, so whatever
		// fills it must supply at least three entries.
		String[] result = new String[3];
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		
		// Stored values are parsed with this pattern after a zero time is appended, and sf writes
		// them out as compact dates.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss"); 
		SimpleDateFormat sf=new SimpleDateFormat("yyyyMMdd"); 
		// Root of the whole request. Every section below is appended to it in the order the code
		// runs, and writerGBK serializes it at the end of the method.
		Element root = DocumentHelper.createElement("Proposal");
		 //ProposalDTO根节点
		  root.add(createElement("insuranceClass", schemaDTO.getPrpTmain().getClassCode()+""));
		  // This element and the sixteen after it all carry the same risk code, seventeen copies
		  // in total. A change to the risk code source must be made on every one of these lines.
		  root.add(createElement("insuranceCultivationType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceBusinessType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceFreightType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceSubscribeType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceCommonPenatesType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceSpecialPenatesType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceCreditKeepAssetsType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceProjectType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceTransportType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceAccidentType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceShipType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceCultionType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceShortTimeType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceBigillnessType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceEnsureType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceResponsibilityType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  root.add(createElement("insuranceSpecialType", schemaDTO.getPrpTmain().getRiskCode()+""));
		  // These elements are sent empty on purpose for a new proposal. The endorsement builder
		  // fills some similar fields from its header record.
		  root.add(createElement("editType", ""));
		  root.add(createElement("objectName", ""));
		  // orgCode takes the company code. deptCode further down carries the same code, and
		  // orgName and deptCN both translate it.
		  root.add(createElement("orgCode", schemaDTO.getPrpTmain().getComCode()+""));
		  root.add(createElement("subDptCode", ""));
		  root.add(createElement("uwAuthority", ""));
		  root.add(createElement("uwAuthorityBranch", ""));
		  root.add(createElement("claimAuthority", ""));
		  // Scans the main kinds to add the main insured amount and the total compensation limits
		  // to the root element.
		  for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){
			   // Reset for each kind. Only a return of 100 from the first lookup triggers the
			   // retry under "PUB"; any other return is used as it is.
			   int intResult = 0;
			   // A fresh lookup object per kind, so the calculate flag of the previous kind cannot
			   // carry over into this one.
			   DBPrpDkind dbPrpDkind = new DBPrpDkind();
			   // The kind is first looked up under the proposal's own risk code. A return of 100
			   // is taken as "not found", and the lookup then falls back to the shared "PUB"
			   // kinds.
			   intResult = dbPrpDkind.getInfo(schemaDTO.getPrpTmain().getRiskCode(),schemaDTO.getPrpTitemKind().get(i).getKindCode());
			   if(intResult==100){
				   dbPrpDkind.getInfo("PUB", schemaDTO.getPrpTitemKind().get(i).getKindCode());
			   }	
			   // The third character of the kind's calculate flag sorts kinds into main ('1') and
			   // additional ('2'). Flags shorter than three characters match neither group, so
			   // such a kind adds no main insured amount or limits here.
			   if (dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)== '1'){
				   // Each main kind with an amount adds its own mainInsuredNum, so two main kinds
				   // give two such elements. The amount is parsed as a double: "5000" is written
				   // as 5000.0, and 12000000 is written as 1.2E7, because Double text uses
				   // exponent form from ten million up.
				   if(schemaDTO.getPrpTitemKind().get(i).getAmount()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getAmount())){
					   root.add(createElement("mainInsuredNum", Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getAmount())+""));//主险险种投保金额
				   }
				   // Prints the item kind number to standard output for tracing only. It has no
				   // effect on the XML.
				   System.out.println(schemaDTO.getPrpTitemKind().get(i).getItemKindNo());
				   // Limit rows link to an item kind through LIMITNO, which is matched against the
				   // kind's item kind number. The query result replaces the contents of
				   // blPrpTlimit, so it is re-queried for each kind.
				   blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(schemaDTO.getPrpTitemKind().get(i).getItemKindNo())+"'");
				   // Several limit rows of one kind can each add a totalCompensateLimit element,
				   // and so can several kinds, so the root may hold more than one.
				   for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
						PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
						prpTlimitSchema = blPrpTlimit.getArr(k);
						// For class 15, limit type 04 supplies totalCompensateLimit except for
						// risks 1517, 1523 and 1540. Those risks take it from limit type 01 or 02
						// in the checks below.
						if("04".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//货运险（基本险）
							//人身意外险每次医疗限额
							if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())&&!"1517".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1523".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1540".equals(schemaDTO.getPrpTmain().getRiskCode())){
								root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));//保额
							}
						}
						// For risk 1517 the total compensation limit comes from limit type 01, and
						// this check does not look at the class code at all.
						if("01".equals(prpTlimitSchema.getLimitType())&&"1517".equals(schemaDTO.getPrpTmain().getRiskCode())){//高危意外每人每次意外医疗费用限额
							if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
								root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));//保额
							}
						}
						// For risks 1523 and 1540 it comes from limit type 02, again without any
						// class check.
						if("02".equals(prpTlimitSchema.getLimitType())&&("1523".equals(schemaDTO.getPrpTmain().getRiskCode())||"1540".equals(schemaDTO.getPrpTmain().getRiskCode()))){//人身意外伤害主险（B）累计累计补偿限额
							if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
								root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));//保额
							}
						}
				   }	   
			   }
		  }
		 // Starts at 0, and an untouched value is written as the text "0.0". It is filled only by
		 // the second limit scan below.
		 double blameLimitSum = 0;
		 // Unlike the first pass, this one walks every item kind, main or additional, and does not
		 // look up the kind's calculate flag.
		 for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){//遍历主险获取责任限额
			   // The limit query runs again here because the first pass visited only main kinds
			   // and left the helper holding the rows of the last kind it read.
			   blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(schemaDTO.getPrpTitemKind().get(i).getItemKindNo())+"'");
			   for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
					PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
					prpTlimitSchema = blPrpTlimit.getArr(k);
					// Class 08 adds totalCompensateLimit from limit type 06. The same element name
					// may already have been added above, so the output can hold more than one of
					// it.
					if("06".equals(prpTlimitSchema.getLimitType())&&"08".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）
						if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
							root.add(createElement("totalCompensateLimit", Double.parseDouble(prpTlimitSchema.getLimitFee())+""));
						}
					}
					// blameLimitSum is assigned from each non-empty limit fee across all kinds, so
					// the value written out is the one from the last row read.
					if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
						blameLimitSum = Double.parseDouble(prpTlimitSchema.getLimitFee());
					}
			   }	   
		 }
		 // This writes whatever value the limit scan above left in blameLimitSum, or 0 when there
		 // were no limit rows.
		 root.add(createElement("blameLimitSum", blameLimitSum+""));//总责任限额
		 // Sent empty. The yearly limit is not derived from the data in this builder.
		 root.add(createElement("totalCompensateYearLimit", ""));//累计补偿限额
		 // The receipt date is the current server date in yyyyMMdd form, not a value stored on the
		 // proposal.
		 root.add(createElement("operatorDate", sf.format(new Date())+""));//收单日期
		 root.add(createElement("specialCustomer", ""));
		 
		 //根据单证类型查询是否上传影像条件（网销不用上传）
		 BLPrpTmain blPrpTmain = new BLPrpTmain();
		 // The channel test reads the saved main row by proposal number rather than the schema in
		 // memory. netChannel further down uses the schema's own channel code.
		 String strQuerySql = " proposalNo='"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"'";
		 blPrpTmain.query(strQuerySql);
		 // For an online-sales proposal, where channel code "1" is stored in the database row, the
		 // three tax and image fields are sent empty and no tax payer lookup is made.
		 if(blPrpTmain != null && blPrpTmain.getSize() > 0 && "1".equals(blPrpTmain.getArr(0).getWXChannelCode())){
			 // These println calls only trace which branch was taken. The three empty strings are
			 // what the online-sales proposal sends for the tax and image fields.
			 System.out.println("=======网销不进入是否上传影像的判断开始=======");
			 result[0] = "";
			 result[1] = "";
			 result[2] = "";
			 System.out.println("=======网销不进入是否上传影像的判断结束=======");
		 }else{
			 System.out.println("=======进入是否上传影像的判断开始=======");
			 // result holds three values in a fixed order: taxpayer type, image count and invoice
			 // type. The three elements below read them by that position.
			 result = ilogCommon.getTaxPayerInfomation("T",schemaDTO.getPrpTmain().getProposalNo(),schemaDTO.getPrpPhead().getEndorseNo());
			 System.out.println("=======进入是否上传影像的判断开始=======");
		 }
		 // Appending "" turns a null array entry into the text "null" rather than an empty value.
		 root.add(createElement("taxPayerType", result[0]+""));//纳税人类型
		 root.add(createElement("taxPayerImageSize", result[1]+""));//影像件个数
		 root.add(createElement("invoiceType", result[2]+""));//发票类型
		 
		 // The caller's user code is written as the underwriter code, unchanged.
		 root.add(createElement("underWritingCode", strUserCode+""));
		 // The discount is parsed without a check, so an empty or null discount stops the whole
		 // build with an exception.
		 root.add(createElement("preferentialRatio", Double.parseDouble(schemaDTO.getPrpTmain().getDiscount())+""));//折扣率
		 // Agent dates are written only when an agent code is set and a matching agent row exists.
		 // Otherwise both agencyOrgan elements are left out of the XML altogether.
		 if(schemaDTO.getPrpTmain().getAgentCode()!=null&&!"".equals(schemaDTO.getPrpTmain().getAgentCode())){
			blPrpDagent.query(" AGENTCODE = '"+sqlText(schemaDTO.getPrpTmain().getAgentCode())+"'");
			// Only the first matching agent row is used, whatever order the query returns.
			if(blPrpDagent.getSize()>0){
					PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
					prpDagentSchema = blPrpDagent.getArr(0);
					// The literal text "null" is treated the same as a missing agent date.
					if(prpDagentSchema.getCreStartDate()!=null&&!"".equals(prpDagentSchema.getCreStartDate())&&!"null".equals(prpDagentSchema.getCreStartDate())){
						// Dates are stored as "yyyy-MM-dd". A zero time is appended so the full
						// pattern can parse them, and they are then written as "yyyyMMdd". For
						// example, "2020-03-05" becomes "20200305".
						root.add(createElement("agencyOrganStartTime", sf.format(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"))+""));//委托生效日
					}
					// The end date follows the same rules as the start date. Each one is written
					// only when present and not the text "null".
					if(prpDagentSchema.getCreEndDate()!=null&&!"".equals(prpDagentSchema.getCreEndDate())&&!"null".equals(prpDagentSchema.getCreEndDate())){
						root.add(createElement("agencyOrganEndTime", sf.format(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"))+""));//委托失效日
					}
			}
		 }
		 // Agreement dates are looked up only when an agreement number is set. With no number,
		 // agencyStartTime and agencyEndTime are left out.
		 if(schemaDTO.getPrpTmain().getAgreementNo()!=null&&!"".equals(schemaDTO.getPrpTmain().getAgreementNo())){
			 PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			 // The agreement row is read by primary key. Its start and end dates become the agency
			 // dates, converted the same way as the agent dates.
			 prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(schemaDTO.getPrpTmain().getAgreementNo());
			   // Each agreement date is written only when it is non-empty, and it is converted to
			   // yyyyMMdd in the same way as the agent dates.
			   if(prpDagreementDto.getStartDate()!=null&&!"".equals(prpDagreementDto.getStartDate())){
				   root.add(createElement("agencyStartTime", sf.format(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"))+""));//代理生效日期
				}
			   if(prpDagreementDto.getEndDate()!=null&&!"".equals(prpDagreementDto.getEndDate())){
				   root.add(createElement("agencyEndTime", sf.format(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"))+""));//代理失效日期
				}
		 }
		 // The sign date becomes touchTime. It is left out when the sign date is empty.
		 if(schemaDTO.getPrpTmain().getSignDate()!=null&&!"".equals(schemaDTO.getPrpTmain().getSignDate())){
			   root.add(createElement("touchTime", sf.format(sdf.parse(schemaDTO.getPrpTmain().getSignDate()+" 00:00:00"))+""));//接触时间
			}
		 // Risk 1536 uses its own code table to translate the vehicle type. Every other risk uses
		 // the 1526 table.
		 if(!"1536".equals(schemaDTO.getPrpTmain().getRiskCode())){
			 // translateName is given the code table name, the business detail code and the risk
			 // code. The result gets "" appended, so a null name is written as "null".
			 root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1526",schemaDTO.getPrpTmainLiab().getBusinessDetail(),schemaDTO.getPrpTmain().getRiskCode())+""));//运载工具代码
		 }else{
			 root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1536",schemaDTO.getPrpTmainLiab().getBusinessDetail(),schemaDTO.getPrpTmain().getRiskCode())+""));//运载工具代码
		 }
		 if(schemaDTO.getPrpTmainLiab().getStaffCount()!=null&&!"".equals(schemaDTO.getPrpTmainLiab().getStaffCount())){
			 // Staff count and electric power are stored as decimal text and written as whole
			 // numbers, dropping the fraction. For example, "12.0" becomes 12.
			 root.add(createElement("busloadSum", (int)Double.parseDouble(schemaDTO.getPrpTmainLiab().getStaffCount())+""));//营运汽车数
		 }
		 if(schemaDTO.getPrpTmainLiab().getElectricPower()!=null&&!"".equals(schemaDTO.getPrpTmainLiab().getElectricPower())){
			 root.add(createElement("vehicleSum", (int)Double.parseDouble(schemaDTO.getPrpTmainLiab().getElectricPower())+""));//非营运汽车数
		 }
		 // The remark is written as stored, or as "null" when it is unset.
		 root.add(createElement("describe", schemaDTO.getPrpTmain().getRemark()+""));//备注
		 // Only the first casualty row of the proposal supplies the unit count. With no row, or an
		 // empty count, unitPersonCount is left out.
		 blPrpTmainCasualty.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ");
		 if(blPrpTmainCasualty.getSize()>0){
				 PrpTmainCasualtySchema prpTmainCasualtySchema = new PrpTmainCasualtySchema();
				 prpTmainCasualtySchema = blPrpTmainCasualty.getArr(0);
				 if(prpTmainCasualtySchema.getUnitCount()!=null&&!"".equals(prpTmainCasualtySchema.getUnitCount())){
							// The unit count must be integer text. A value such as "12.5" stops
							// the build with an exception.
							root.add(createElement("unitPersonCount", Long.parseLong(prpTmainCasualtySchema.getUnitCount())+""));//单位人数
						}
		 }
		 // The conclusion and area type are sent empty, since they are not known before
		 // underwriting.
		 root.add(createElement("uwResult", ""));//核保结论
		 root.add(createElement("businessArea", ""));//区域类型
		//根据主险代码关联查找页面编码
		 String strPageCode = blPrpWebSource.findPageCode(" CLASSCODE = '"+sqlText(schemaDTO.getPrpTmain().getClassCode())+"' AND RISKCODE = '"+sqlText(schemaDTO.getPrpTmain().getRiskCode())+"' AND CERTITYPE = 'T'  AND VALIDSTATUS = '1'");
		 // When no valid page code is set up for the class and risk, the default entry page code
		 // is used.
		 if(strPageCode!=null&&!"".equals(strPageCode)){
			 root.add(createElement("pageCode", strPageCode+""));//页面编码
		 }else{
			 root.add(createElement("pageCode", "ACPN15"));//默认单证录入界面编码
		 }		 
		 // Language and policy type are copied as stored. proposalType further down repeats the
		 // policy type value.
		 root.add(createElement("language", schemaDTO.getPrpTmain().getLanguage()+""));//保单语种
		 root.add(createElement("insurancePolicyType", schemaDTO.getPrpTmain().getPolicyType()+""));//保单类型
		 // The start, end and operate dates are converted without a null check, so each must hold
		 // a parsable date.
		 root.add(createElement("sailDepartDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getStartDate()+" 00:00:00"))+""));//出发日期
		 // transportMode comes from the cargo record's conveyance, so getPrpTmainCargo() must be
		 // non-null even for risks that carry no cargo.
		 root.add(createElement("transportMode", schemaDTO.getPrpTmainCargo().getConveyance()+""));//运输方式
		 // correctCode takes the endorsement number from the header record; for a new proposal
		 // this is whatever the header holds.
		 root.add(createElement("correctCode", schemaDTO.getPrpPhead().getEndorseNo()+""));//批改次数
		 // Loads the property record by proposal number. Its possess nature is read only in the
		 // class 01 mapping below, so this load has to come before that block.
		 dbPrpTmainProp.getInfo(schemaDTO.getPrpTmain().getProposalNo());
		 String  businessClass = "";
		 // businessClass depends on the class code. Class 01 maps possession natures to 1 through
		 // 10 and falls back to 1. Class 08 gives 18 when a kind has the listed name. Class 15
		 // gives 14, 15 or 16 by mode code. Class 27 gives 11. Any other class leaves it empty.
		 if("01".equals(schemaDTO.getPrpTmain().getClassCode())){
			 // For example, possess nature 0005 gives 2 and 0022 gives 7. An unlisted nature such
			 // as 0099 falls to the final else and also gives 1, the same as 0001.
			 if("0001".equals(dbPrpTmainProp.getPossessNature())||"0002".equals(dbPrpTmainProp.getPossessNature())||"0003".equals(dbPrpTmainProp.getPossessNature())){//工业
				 businessClass = "1";
			 }else if("0004".equals(dbPrpTmainProp.getPossessNature())||"0005".equals(dbPrpTmainProp.getPossessNature())){//商业
				 businessClass = "2";
			 }else if("0006".equals(dbPrpTmainProp.getPossessNature())){//教学科研
				 businessClass = "3";
			 }else if("0010".equals(dbPrpTmainProp.getPossessNature())){//文体娱乐
				 businessClass = "4";
			 }else if("0014".equals(dbPrpTmainProp.getPossessNature())){//公共事业
				 businessClass = "5";
			 }else if("0015".equals(dbPrpTmainProp.getPossessNature())){//公共服务
				 businessClass = "6";
			 }else if("0022".equals(dbPrpTmainProp.getPossessNature())){//家庭住宅
				 businessClass = "7";
			 }else if("0011".equals(dbPrpTmainProp.getPossessNature())||"0012".equals(dbPrpTmainProp.getPossessNature())){//政府机关
				 businessClass = "8";
			 }else if("0028".equals(dbPrpTmainProp.getPossessNature())){//高新技术
				 businessClass = "9";
			 }else if("0041".equals(dbPrpTmainProp.getPossessNature())){//新产业
				 businessClass = "10";
			 }else{
				 businessClass = "1";
			 }
		 }else if("08".equals(schemaDTO.getPrpTmain().getClassCode())){
			 // For class 08, businessClass stays empty unless some kind carries that exact kind
			 // name.
			 for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){
				 if("物质损失保险".equals(schemaDTO.getPrpTitemKind().get(i).getKindName())){
					 businessClass = "18";
				 }
			 }
		 }else if("15".equals(schemaDTO.getPrpTmain().getClassCode())){
				// For class 15, each kind overwrites businessClass, so the mode code of the last
				// kind decides the value. An unlisted mode code gives 14.
				for (int i = 0; i < schemaDTO.getPrpTitemKind().size(); i++) {//根据保险责任判断
					// Mode codes 201 to 203 give 14, 204 and 205 give 15, and 206 to 209 give 16.
					// For example, kinds with mode codes 205 and then 207 end with 16.
					if ("201".equals(schemaDTO.getPrpTitemKind().get(i)
							.getModeCode())
							|| "202".equals(schemaDTO.getPrpTitemKind().get(i)
									.getModeCode())
							|| "203".equals(schemaDTO.getPrpTitemKind().get(i)
									.getModeCode())) {
						businessClass = "14";
					} else if ("204".equals(schemaDTO.getPrpTitemKind().get(i)
							.getModeCode())
							|| "205".equals(schemaDTO.getPrpTitemKind().get(i)
									.getModeCode())) {
						businessClass = "15";
					} else if ("206".equals(schemaDTO.getPrpTitemKind().get(i)
							.getModeCode())
							|| "207".equals(schemaDTO.getPrpTitemKind().get(i)
									.getModeCode())
							|| "208".equals(schemaDTO.getPrpTitemKind().get(i)
									.getModeCode())
							|| "209".equals(schemaDTO.getPrpTitemKind().get(i)
									.getModeCode())) {
						businessClass = "16";
					} else {
						businessClass = "14";
					}
				}
		 }else if("27".equals(schemaDTO.getPrpTmain().getClassCode())){
			 businessClass = "11";
		 }
		 
		 root.add(createElement("businessClass", businessClass+""));//业务大类
		 // orgName translates the company code to a name through the company table. deptCN further
		 // down repeats the same translation.
		 root.add(createElement("orgName", blPrpDcompany.translateCode(schemaDTO.getPrpTmain().getComCode(),true)+""));//机构名称
		 // Loads the company row so that getComLevel() reads this company's level. Both orgLevel
		 // and orgLevelCN depend on this call coming first.
		 dbPrpDcompany.getInfo(schemaDTO.getPrpTmain().getComCode());
		 // The raw level is written as stored, and the Chinese label is added after it.
		 root.add(createElement("orgLevel", dbPrpDcompany.getComLevel()+""));//机构级别
		 String orgLevelCN="";
		 // Company levels 1 to 6 get a Chinese label. Any other level leaves orgLevelCN empty.
		 if("1".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="总公司";//机构级别
		 }else if("2".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="省公司";//机构级别

		 }else if("3".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="地市";//机构级别

		 }else if("4".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="区县";//机构级别

		 }else if("5".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="科室";//机构级别

		 }else if("6".equals(dbPrpDcompany.getComLevel())){
			 orgLevelCN="网点";//机构级别

		 }
		 root.add(createElement("orgLevelCN", orgLevelCN+""));//机构级别中文名称
		 root.add(createElement("proposalCode", schemaDTO.getPrpTmain().getProposalNo()+""));//投保单号
		 // The policy code is filled with the proposal number, because this XML is built at the
		 // proposal stage.
		 root.add(createElement("policyCode", schemaDTO.getPrpTmain().getProposalNo()+""));//保单号
		 // agreementCode takes the contract number, while agencyDealCode further down takes the
		 // agreement number, so the two look alike but hold different fields.
		 root.add(createElement("agreementCode", schemaDTO.getPrpTmain().getContractNo()+""));//内部平台合同号
		 // businessType and policyType come from two different business type fields of the main
		 // record.
		 root.add(createElement("businessType", schemaDTO.getPrpTmain().getBusinessType()+""));//业务来源
		 root.add(createElement("policyType", schemaDTO.getPrpTmain().getBusinessType1()+""));//保单种类
		 String strRenewalFlag = "";//续保标志
		 String strRenewalProposalCode = "";//原保单号
		 // A proposal counts as a renewal when it has any renewal row. The old policy number is
		 // read from the same object after the count.
		 if(dbPrpTrenewal.getCount(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ")>0){
			 strRenewalFlag = "续保";
			 // Read from the same renewal object straight after getCount, so the count call must
			 // come first for this value to be set.
			 strRenewalProposalCode = dbPrpTrenewal.getOldPolicyNo();
		 }else{
			 strRenewalFlag = "非续保";
		 }
		 root.add(createElement("renewalFlag", strRenewalFlag+""));//续保标志
		 root.add(createElement("renewalProposalCode", strRenewalProposalCode+""));//原保单号
		 root.add(createElement("deptCode", schemaDTO.getPrpTmain().getComCode()+""));//部门编码
		 root.add(createElement("deptCN", blPrpDcompany.translateCode(schemaDTO.getPrpTmain().getComCode(),true)+""));//部门名称
		 // operatorCode uses the first handler code, and realityOperatorCode below uses the plain
		 // handler code.
		 root.add(createElement("operatorCode", schemaDTO.getPrpTmain().getHandler1Code()+""));//操作人员
		 root.add(createElement("businessNature", schemaDTO.getPrpTmain().getBusinessNature()+""));//业务来源
		 // brokerCode repeats the agent code that was used above for the agent-date lookup.
		 root.add(createElement("brokerCode", schemaDTO.getPrpTmain().getAgentCode()+""));//代理人
		 root.add(createElement("isPassThirdParty", schemaDTO.getPrpTmain().getThirdKnow()+""));//是否通过第三方录入保险单
		 root.add(createElement("agencyDealCode", schemaDTO.getPrpTmain().getAgreementNo()+""));//协议编码   
		 // householdNum takes the sum-insured field as stored text, with no parsing.
		 root.add(createElement("householdNum", schemaDTO.getPrpTmain().getSumInsured()+""));//企业户单数量   
		 String strBusinessProvinceName = "";
		  String strBusinessTownName = "";
		  String strBusinessCountyName = "";
		  String strBusinessAreaName = "";
		  // Province, town and county codes are each translated through the BusinessZone code
		  // table before being joined.
		  strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpTmain().getBusinessProvince(),true);
		  strBusinessTownName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpTmain().getBusinessTown(),true);
		  strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpTmain().getBusinessCounty(),true);
		  // The area name is free text and is used as it is, without translation.
		  strBusinessAreaName = schemaDTO.getPrpTmain().getBusinessAreaName();
		 // The place name joins province, town, county and free-text area with no separator
		 // between them.
		 root.add(createElement("operatorPlace", strBusinessProvinceName +strBusinessTownName +strBusinessCountyName +strBusinessAreaName+""));//经营地点
		 root.add(createElement("realityOperatorCode", schemaDTO.getPrpTmain().getHandlerCode()+""));//出单员
		 // insuranceStartDate repeats the value already written as sailDepartDate, from the same
		 // start date.
		 root.add(createElement("insuranceStartDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getStartDate()+" 00:00:00"))+""));//保险起期
		 root.add(createElement("insuranceEndDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getEndDate()+" 00:00:00"))+""));//保险止期
		 // proposalDate comes from the operate date, which must also hold a parsable yyyy-MM-dd
		 // value.
		 root.add(createElement("proposalDate", sf.format(sdf.parse(schemaDTO.getPrpTmain().getOperateDate()+" 00:00:00"))+""));//投保日期
		 root.add(createElement("proposalType", schemaDTO.getPrpTmain().getPolicyType()+""));//单证种类
		 root.add(createElement("inventoryOperatorPlace", ""));//作业地点
		 // inventoryCode takes the lading number from the cargo record.
		 root.add(createElement("inventoryCode", schemaDTO.getPrpTmainCargo().getLadingNo()+""));//提单号
		 root.add(createElement("inventoryRemark", ""));//标记
		 // sumInsured is copied as text, while totalPolicyPremium on the next line is parsed. An
		 // empty premium there throws NumberFormatException and stops the build.
		 root.add(createElement("sumInsured", schemaDTO.getPrpTmain().getSumAmount()+""));//总保险金额
		 root.add(createElement("totalPolicyPremium", Double.parseDouble(schemaDTO.getPrpTmain().getSumPremium())+""));//总保险费
		 // Dispute, coinsurance, judicial scope and group fields are copied as stored. The
		 // correction fields between them stay empty for a proposal.
		 root.add(createElement("disputeResolve", schemaDTO.getPrpTmain().getArgueSolution()+""));//争议解决方式
		 root.add(createElement("uniteInsuredFlag", schemaDTO.getPrpTmain().getCoinsFlag()+""));//联共保标志
		 root.add(createElement("correctWay", ""));//批改方式
		 root.add(createElement("correctShortTermRateMode", ""));//上期保費短期费率方式
		 // examineFlag carries the main record's underwrite code.
		 root.add(createElement("examineFlag", schemaDTO.getPrpTmain().getUnderWriteCode()+""));//核保标志
		 root.add(createElement("specialCorrectType", ""));//特殊批改类型
		 root.add(createElement("correctType", ""));//批改类型
		 root.add(createElement("endDateType", ""));//起保日期类型
		 root.add(createElement("judicialAdminister", schemaDTO.getPrpTmain().getJudicalScope()+""));//司法管辖地
		 root.add(createElement("groupTreatyFlag", schemaDTO.getPrpTmain().getGroupFlag()+""));//团共标志
		 root.add(createElement("groupTreatyCode", schemaDTO.getPrpTmain().getGroupNo()+""));//团共编码
		 root.add(createElement("attributeB", ""));//B属性
		 root.add(createElement("costBillType", ""));//是否使用外汇单据
		 // Eccflag, occupation and apply relation are mapped from null to an empty string. Other
		 // fields simply have "" appended, so a null shows up as "null".
		 root.add(createElement("eccflag", schemaDTO.getPrpTmain().getEccFlag()==null?"":(schemaDTO.getPrpTmain().getEccFlag()+"")));//出口信用险
		 // netChannel reads the channel code from the schema, not from the saved row that decided
		 // the image fields above.
		 root.add(createElement("netChannel", schemaDTO.getPrpTmain().getWXChannelCode()+""));//网销渠道
		 root.add(createElement("transferMark", ""));//转移标识
		 root.add(createElement("attribute1", ""));//属性字段1
		 root.add(createElement("attribute2", ""));//属性字段2
		 root.add(createElement("attribute3", ""));//属性字段3
		 root.add(createElement("attribute4", ""));//属性字段4
		 
		 /*投保人*/
		  Element Applicant = root.addElement("ApplicantDTO");
		  // One risk-level helper serves both the applicant loop and the insured loop.
		  DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		  // The ApplicantDTO element already exists before this check, so a proposal with no
		  // applicant rows still sends an empty ApplicantDTO.
		  if(schemaDTO.getPrpTinsured().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTinsured().size();i++){
				  // Insured flag "2" marks the applicant and "1" marks the insured. Each matching
				  // row adds its fields to the single shared element, so several applicants repeat
				  // the child names inside one ApplicantDTO.
				  if("2".equals(schemaDTO.getPrpTinsured().get(i).getInsuredFlag())){
					  Applicant.add(createElement("appliCode", schemaDTO.getPrpTinsured().get(i).getInsuredCode()+""));
					  Applicant.add(createElement("appliName", schemaDTO.getPrpTinsured().get(i).getInsuredName()+""));
					  Applicant.add(createElement("appliType", schemaDTO.getPrpTinsured().get(i).getInsuredType()+""));
					  Applicant.add(createElement("identifyType", schemaDTO.getPrpTinsured().get(i).getIdentifyType()+""));
					  Applicant.add(createElement("identifyNumber", schemaDTO.getPrpTinsured().get(i).getIdentifyNumber()+""));
					  Applicant.add(createElement("appliAddress", schemaDTO.getPrpTinsured().get(i).getInsuredAddress()+""));
					  Applicant.add(createElement("applinkerName", schemaDTO.getPrpTinsured().get(i).getLinkerName()+""));
					  Applicant.add(createElement("applinkerAddress", schemaDTO.getPrpTinsured().get(i).getPostAddress()+""));
					  Applicant.add(createElement("appliPostCode", schemaDTO.getPrpTinsured().get(i).getPostCode()+""));
					  Applicant.add(createElement("appliPhoneNumber", schemaDTO.getPrpTinsured().get(i).getPhoneNumber()+""));
					  Applicant.add(createElement("appliPhone", schemaDTO.getPrpTinsured().get(i).getMobile()+""));
					  Applicant.add(createElement("appliNationality", schemaDTO.getPrpTinsured().get(i).getNationality()+""));
					  // withInsuredRelation takes the insured identity field of the applicant's
					  // row.
					  Applicant.add(createElement("withInsuredRelation", schemaDTO.getPrpTinsured().get(i).getInsuredIdentity()+""));//人身被保险人与投保人关系（投保人）
					  Applicant.add(createElement("appliProfessionType", schemaDTO.getPrpTinsured().get(i).getOccupation()==null?"":(schemaDTO.getPrpTinsured().get(i).getOccupation()+"")));
					  Applicant.add(createElement("appliMail", schemaDTO.getPrpTinsured().get(i).getEmail()+""));
					  Applicant.add(createElement("appliNature", schemaDTO.getPrpTinsured().get(i).getInsuredNature()+""));//团体客户标志（投保人）
					  
					  // The risk level is looked up by the applicant's insured code.
					  String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(schemaDTO.getPrpTinsured().get(i).getInsuredCode());
					  // Passed without appending "", so a null risk level reaches createElement
					  // and is written as an empty element rather than the text "null".
					  Applicant.add(createElement("appliInsuredRiskLevel", strRiskLevel));//是否高风险客户
				  }
			  }
		  }
		 
		  /*被保人*/
		  Element Insured = root.addElement("InsuredDTO");
		  // InsuredDTO is also created empty first. Only rows flagged "1" add to it; rows with any
		  // other flag are skipped by both loops.
		  if(schemaDTO.getPrpTinsured().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTinsured().size();i++){
				  if("1".equals(schemaDTO.getPrpTinsured().get(i).getInsuredFlag())){
					  Insured.add(createElement("insuredCode", schemaDTO.getPrpTinsured().get(i).getInsuredCode()+""));//被保人代码
					  Insured.add(createElement("insuredName", schemaDTO.getPrpTinsured().get(i).getInsuredName()+""));//被保人名称
					  Insured.add(createElement("insuredType", schemaDTO.getPrpTinsured().get(i).getInsuredType()+""));//被保人类型
					  Insured.add(createElement("insuredFlag", schemaDTO.getPrpTinsured().get(i).getInsuredFlag()+""));//被保标志
					  Insured.add(createElement("inIdentifyType", schemaDTO.getPrpTinsured().get(i).getIdentifyType()+""));//证件类型
					  Insured.add(createElement("insuredIdentifyNumber", schemaDTO.getPrpTinsured().get(i).getIdentifyNumber()+""));//证件号码
					  Insured.add(createElement("insuredAddress", schemaDTO.getPrpTinsured().get(i).getInsuredAddress()+""));//联系地址
					  Insured.add(createElement("linkerName", schemaDTO.getPrpTinsured().get(i).getLinkerName()+""));//联系人
					  Insured.add(createElement("insuredSumMethod", ""));//总人数入口方式
					  Insured.add(createElement("linkerAddress", schemaDTO.getPrpTinsured().get(i).getPostAddress()+""));//联系人联系地址
					  Insured.add(createElement("linkerPostCode", schemaDTO.getPrpTinsured().get(i).getPostCode()+""));//联系人邮编
					  Insured.add(createElement("linkerPhoneNumber", schemaDTO.getPrpTinsured().get(i).getPhoneNumber()+""));//联系人电话
					  //是否高风险客户
					  String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(schemaDTO.getPrpTinsured().get(i).getInsuredCode());
					  // Here the level gets "" appended, so a null level is written as "null",
					  // unlike the applicant's level above.
					  Insured.add(createElement("insuredRiskLevel", strRiskLevel+""));//是否高风险客户
					  Insured.add(createElement("insuredRiskLevelCN", blPrpDcode.translateCode("RiskLevel", strRiskLevel,true)+""));//是否高风险客户
					  if (schemaDTO.getPrpTinsuredNature() != null
								&& schemaDTO.getPrpTinsuredNature().size() > 0) {
					 // The health condition always comes from the first insured nature row,
					 // whichever insured is being written.
					 Insured.add(createElement("healthCondition", schemaDTO.getPrpTinsuredNature().get(0).getHealth()+""));//被保人5P标准
					  }else{
				 Insured.add(createElement("healthCondition", ""));//被保人5P标准
					  }
					  Insured.add(createElement("insuredSideline", ""));//健康类副业
					  Insured.add(createElement("insuredPhone", schemaDTO.getPrpTinsured().get(i).getMobile()+""));//被保人联系电话
					  Insured.add(createElement("insuredNationality", schemaDTO.getPrpTinsured().get(i).getNationality()+""));//被保人国籍
					  Insured.add(createElement("professionType", schemaDTO.getPrpTinsured().get(i).getOccupation()==null?"":(schemaDTO.getPrpTinsured().get(i).getOccupation()+"")));//被保人职业类别
					  Insured.add(createElement("mail", schemaDTO.getPrpTinsured().get(i).getEmail()+""));//电子邮件
					  Insured.add(createElement("insuredNature", schemaDTO.getPrpTinsured().get(i).getInsuredNature()+""));//团体标志
					  Insured.add(createElement("withApplicantRelation", schemaDTO.getPrpTinsured().get(i).getApplyrealation()==null?"":(schemaDTO.getPrpTinsured().get(i).getApplyrealation()+"")));//人身被保人与投保人关系（被保人）
				  }
			  }
		  }
		 
		  /*联系地址明细表*/
		  if(schemaDTO.getPrpTaddress().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTaddress().size();i++){
				  // Each address, plan, image and frequency row gets its own repeated element
				  // directly under the root.
				  Element Address = root.addElement("AddressDTO");
				  // postCode is filled from the address code and address from the address name.
				  Address.add(createElement("postCode", schemaDTO.getPrpTaddress().get(i).getAddressCode()+""));
				  Address.add(createElement("address", schemaDTO.getPrpTaddress().get(i).getAddressName()+""));
			  }
		  }
		  
		 /*保费币种信息*/
		  BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		  // Exactly one CurrencyTypeDTO is written. The fee record must be present, or these lines
		  // throw.
		  Element CurrencyType = root.addElement("CurrencyTypeDTO");
		  CurrencyType.add(createElement("originalCurrency", schemaDTO.getPrpTfee().getCurrency()+""));//币种代码，投保币种
		  // The currency name translates currency2, the same code written as sumCurrencyCode on
		  // the next line.
		  CurrencyType.add(createElement("sumCurrencyName", blPrpDcurrency.translateCode(schemaDTO.getPrpTfee().getCurrency2(),true)+""));//币种汉字描述
		  CurrencyType.add(createElement("sumCurrencyCode", schemaDTO.getPrpTfee().getCurrency2()+""));//币种代码
		  CurrencyType.add(createElement("payCurrency", schemaDTO.getPrpTfee().getCurrency1()+""));//计价币种
		  double strexchangeRate = 0;
		  // The exchange rate defaults to 0 when it is empty.
		  if(schemaDTO.getPrpTfee().getExchangeRate2()!=null&&!"".equals(schemaDTO.getPrpTfee().getExchangeRate2())){
			  strexchangeRate = Double.parseDouble(schemaDTO.getPrpTfee().getExchangeRate2());
		  }
		  // A rate of "6.5" is written as 6.5, and a missing rate as 0.0.
		  CurrencyType.add(createElement("exchangeRate", strexchangeRate+""));//汇率
		  
		  /*收费计划（收据）信息*/
		  if(schemaDTO.getPrpTplan().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTplan().size();i++){
				  // One ChargeScheduleDTO per plan row. With no plan rows no such element is sent.
				  Element ChargeSchedule = root.addElement("ChargeScheduleDTO");
				  ChargeSchedule.add(createElement("payTimes", schemaDTO.getPrpTplan().get(i).getPayNo()+""));
				  ChargeSchedule.add(createElement("paycause", schemaDTO.getPrpTplan().get(i).getPayReason()+""));
				  // Each plan date is optional. An empty one is sent as an empty element instead
				  // of being left out, unlike the agent dates.
				  String startTime = "";
				  if(schemaDTO.getPrpTplan().get(i).getPlanStartDate()!=null&&!"".equals(schemaDTO.getPrpTplan().get(i).getPlanStartDate())){
					  startTime = sf.format(sdf.parse(schemaDTO.getPrpTplan().get(i).getPlanStartDate()+ " 00:00:00"));
				  }
				  ChargeSchedule.add(createElement("startTime", startTime+""));
				  String endTime = "";
				  if(schemaDTO.getPrpTplan().get(i).getPlanDate()!=null&&!"".equals(schemaDTO.getPrpTplan().get(i).getPlanDate())){
					  endTime = sf.format(sdf.parse(schemaDTO.getPrpTplan().get(i).getPlanDate()+ " 00:00:00"));
				  }
				  ChargeSchedule.add(createElement("endTime", endTime+""));
				  double douDelinquentFee = 0;
				  double douPlanFee = 0;//应收金额
				  if(schemaDTO.getPrpTplan().get(i).getPlanFee()!=null&&!"".equals(schemaDTO.getPrpTplan().get(i).getPlanFee())){
					  douPlanFee = Double.parseDouble(schemaDTO.getPrpTplan().get(i).getPlanFee());
				  }
				  if(schemaDTO.getPrpTplan().get(i).getDelinquentFee()!=null&&!"".equals(schemaDTO.getPrpTplan().get(i).getDelinquentFee())){
					  douDelinquentFee = Double.parseDouble(schemaDTO.getPrpTplan().get(i).getDelinquentFee());
				  }
				  ChargeSchedule.add(createElement("currencyType", schemaDTO.getPrpTplan().get(i).getCurrency()+""));//币种
				  // payType is the main record's pay mode, the same for every plan row.
				  ChargeSchedule.add(createElement("payType", schemaDTO.getPrpTmain().getPayMode()+""));//支付方式
				  ChargeSchedule.add(createElement("payableAmounts", douPlanFee+""));//应付金额
				  // The paid amount is the planned fee minus the fee still owed. For example, a
				  // plan fee of 1000 with 400 owed gives 600.0. A missing value counts as 0 on
				  // either side.
				  ChargeSchedule.add(createElement("paidupAmounts", (douPlanFee-douDelinquentFee)+""));//已付金额
				  // The number of payments is read from the main record and must be integer text.
				  ChargeSchedule.add(createElement("paycounts", Integer.parseInt(schemaDTO.getPrpTmain().getPayTimes())+""));//分期付费总期数
			  }
		  }
		  BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
			/*图片信息*/
		  List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>(); 
		  String strPrpMaterialCon = "";
		  // The business number column is matched against the proposal number, passed through
		  // sqlText.
		  strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ";
		  // The material query is a full SELECT statement, because findByConditions is given
		  // complete SQL here, unlike the WHERE fragments passed to the other queries.
		  prpMateriallist = (ArrayList) blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		  if(prpMateriallist.size()>0){
			  for(int i=0;i<prpMateriallist.size();i++){
				  
				  Element ImageInformation = root.addElement("ImageInformationDTO");
				  // imageCode is always empty. Name, suffix and description come from the material
				  // row, and a null field is written as "null".
				  ImageInformation.add(createElement("imageCode", ""));
				  ImageInformation.add(createElement("ImageName", prpMateriallist.get(i).getFileName()+""));
				  ImageInformation.add(createElement("suffix", prpMateriallist.get(i).getFileType()+""));
				  ImageInformation.add(createElement("describe", prpMateriallist.get(i).getDescription()+""));
			  }
		  }
		  if(schemaDTO.getPrpTitemKindAgri().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTitemKindAgri().size();i++){
				  // One FrequencyInfoDTO per agricultural kind row. Each numeric field defaults to
				  // 0.0 and each date to an empty element when it is missing.
				  Element FrequencyInfo = root.addElement("FrequencyInfoDTO");
				  double frequency =0;
				  if(schemaDTO.getPrpTitemKindAgri().get(i).getTimes()!=null&&!"".equals(schemaDTO.getPrpTitemKindAgri().get(i).getTimes())){
					  frequency = Double.parseDouble(schemaDTO.getPrpTitemKindAgri().get(i).getTimes());
				  }
				  FrequencyInfo.add(createElement("frequency", frequency+""));//频次
				  String beginDate = "";
				  if(schemaDTO.getPrpTitemKindAgri().get(i).getStartDate()!=null&&!"".equals(schemaDTO.getPrpTitemKindAgri().get(i).getStartDate())){
					  beginDate = sf.format(sdf.parse(schemaDTO.getPrpTitemKindAgri().get(i).getStartDate()+" 00:00:00"));
				  }
				  FrequencyInfo.add(createElement("beginDate", beginDate+""));//频次起期
				  String endDate = "";
				  if(schemaDTO.getPrpTitemKindAgri().get(i).getEndDate()!=null&&!"".equals(schemaDTO.getPrpTitemKindAgri().get(i).getEndDate())){
					  endDate = sf.format(sdf.parse(schemaDTO.getPrpTitemKindAgri().get(i).getEndDate()+" 00:00:00"));
				  }
				  FrequencyInfo.add(createElement("endDate", endDate+""));//频次止期
				  double insureFiguredistributionProportion = 0;
				  if(schemaDTO.getPrpTitemKindAgri().get(i).getDistributingRate()!=null&&!"".equals(schemaDTO.getPrpTitemKindAgri().get(i).getDistributingRate())){
					  insureFiguredistributionProportion = Double.parseDouble(schemaDTO.getPrpTitemKindAgri().get(i).getDistributingRate());
				  }
				  FrequencyInfo.add(createElement("insureFiguredistributionProportion", insureFiguredistributionProportion+""));//保额分配比例
				  double frequencyInsureFigure = 0;
				  if(schemaDTO.getPrpTitemKindAgri().get(i).getTimesAmount()!=null&&!"".equals(schemaDTO.getPrpTitemKindAgri().get(i).getTimesAmount())){
					  frequencyInsureFigure = Double.parseDouble(schemaDTO.getPrpTitemKindAgri().get(i).getTimesAmount());
				  }
				  FrequencyInfo.add(createElement("frequencyInsureFigure", frequencyInsureFigure+""));//频次保额
			  }
		  }
		  /*保险计划*/
		  Element PlansDTO = root.addElement("PlansDTOList");
		  // Each item kind becomes one PlansDTO. Its fields come from the main branch or the
		  // additional branch, depending on strFlag.
		  if(schemaDTO.getPrpTitemKind().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTitemKind().size();i++){/*保险计划*/
				  // Reset per kind and set only by the kind lookup below.
				  String strFlag = "";
				  int intResult = 0;
				   // Lookup and clause helpers are created per kind, so no rows or flags carry
				   // over from the previous kind.
				   DBPrpDkind dbPrpDkind = new DBPrpDkind();
				   BLPrpTengage blPrpTengage = new BLPrpTengage();
				   // This uses the same risk-code-then-"PUB" fallback as the root section, so a
				   // kind is sorted the same way in both places.
				   intResult = dbPrpDkind.getInfo(schemaDTO.getPrpTmain().getRiskCode(),schemaDTO.getPrpTitemKind().get(i).getKindCode());
				   if(intResult==100){
					   dbPrpDkind.getInfo("PUB", schemaDTO.getPrpTitemKind().get(i).getKindCode());
				   }	
				   // strFlag stays empty when the calculate flag is neither main nor additional.
				   // Such a kind still gets a PlansDTO element, but it holds only the two
				   // attribute fields.
				   if (dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)== '1'){
					   strFlag = "1";
				   }else if(dbPrpDkind.getCalculateFlag().length()>=3&&dbPrpDkind.getCalculateFlag().charAt(2)== '2'){
					   strFlag = "2";
				   }
				  // Added before the branch test, so every item kind yields exactly one PlansDTO,
				  // even when it fits neither branch.
				  Element Plans = PlansDTO.addElement("PlansDTO");
				  if("1".equals(strFlag)){//主险险别（条款）序列号
					  // Main-kind fields start with the item kind number as the serial number.
					  Plans.add(createElement("signSerialNumber", schemaDTO.getPrpTitemKind().get(i).getItemKindNo()+""));
					  Plans.add(createElement("shortTermPremiumRateType", schemaDTO.getPrpTitemKind().get(i).getShortRateFlag()+""));
					  Plans.add(createElement("kindName", schemaDTO.getPrpTitemKind().get(i).getKindName()+""));
					  Plans.add(createElement("kindCode", schemaDTO.getPrpTitemKind().get(i).getKindCode()+""));
					  double seatCount = 0;
					  if(schemaDTO.getPrpTitemKind().get(i).getQuantity()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getQuantity())){
						  seatCount = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getQuantity());
					  }
					  // seatCount and peopleNumber below both parse the same quantity field.
					  Plans.add(createElement("seatCount", seatCount+""));//座位数
					  // provisionCode and insuranceTypeDuty repeat the kind code written as
					  // kindCode.
					  Plans.add(createElement("provisionCode", schemaDTO.getPrpTitemKind().get(i).getKindCode()+""));//条款代码
					  // insuredValue is the raw value text, while singlePremium further down
					  // parses the same field as a number.
					  Plans.add(createElement("insuredValue", schemaDTO.getPrpTitemKind().get(i).getValue()+""));//保险价值
					  double shortTermRatio = 0;
					  if(schemaDTO.getPrpTitemKind().get(i).getShortRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getShortRate())){
						  shortTermRatio = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getShortRate());
					  }
					  Plans.add(createElement("shortTermRatio", shortTermRatio+""));//短期费率
					  double insured = 0;
					  if(schemaDTO.getPrpTitemKind().get(i).getAmount()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getAmount())){
						  insured = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getAmount());
					  }
					  // insured and mainInsured below both parse the amount, and each defaults to
					  // 0.0 when it is empty.
					  Plans.add(createElement("insured", insured+""));//投保金额/限额
					  double premiumRate = 0;
					  if(schemaDTO.getPrpTitemKind().get(i).getRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getRate())){
						  premiumRate = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getRate());
					  }
					  Plans.add(createElement("premiumRate", premiumRate+""));//费率
					  double premium = 0;
					  if(schemaDTO.getPrpTitemKind().get(i).getPremium()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getPremium())){
						  premium = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getPremium());
					  }
					  // premium and mainPremium below both parse the same premium field.
					  Plans.add(createElement("premium", premium+""));//保险费
					  // The gross value comes from the single item property record, not from the
					  // current kind, so every main kind gets the same value.
					  Plans.add(createElement("gross", (schemaDTO.getPrpTitemProp().getGrossProfitMonths())+""));//毛利贯序
					  Plans.add(createElement("wages", ""));//薪金
					  double fixedPremium = 0;
					  if(schemaDTO.getPrpTitemKind().get(i).getBasePremium()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getBasePremium())){
						  fixedPremium = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getBasePremium());
					  }
					  // fixedPremium parses the base premium, 0.0 when it is empty.
					  Plans.add(createElement("fixedPremium", fixedPremium+""));//基本保费
					  // signType takes the item code, signItem the item detail name and
					  // addresSerialNumber the address number.
					  Plans.add(createElement("signType", schemaDTO.getPrpTitemKind().get(i).getItemCode()+""));//标的类型
					  Plans.add(createElement("signItem", schemaDTO.getPrpTitemKind().get(i).getItemDetailName()+""));//标的细项
					  Plans.add(createElement("addresSerialNumber", schemaDTO.getPrpTitemKind().get(i).getAddressNo()+""));//地址序列号
					  Plans.add(createElement("insuranceTypeDuty", schemaDTO.getPrpTitemKind().get(i).getKindCode()+""));//险别职责
					  
					    String strPrpTengageCon = "";
					    // The deductible clause code depends on the risk: TX001, TX002 or TX004.
					    // Other risks use the condition "1 = 0" so the query runs but returns no
					    // rows.
					    if("0101".equals(schemaDTO.getPrpTmain().getRiskCode())||"0102".equals(schemaDTO.getPrpTmain().getRiskCode())||"0104".equals(schemaDTO.getPrpTmain().getRiskCode())||"0105".equals(schemaDTO.getPrpTmain().getRiskCode())||
					    	"0106".equals(schemaDTO.getPrpTmain().getRiskCode())||"2603".equals(schemaDTO.getPrpTmain().getRiskCode())||"2201".equals(schemaDTO.getPrpTmain().getRiskCode())||"ZH01".equals(schemaDTO.getPrpTmain().getRiskCode())||"ZH02".equals(schemaDTO.getPrpTmain().getRiskCode())){
					    	strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
					    } else if ("2604".equals(schemaDTO.getPrpTmain().getRiskCode())
								|| "2605".equals(schemaDTO.getPrpTmain()
										.getRiskCode())
								|| "2606".equals(schemaDTO.getPrpTmain()
										.getRiskCode())) {
							strPrpTengageCon = " PROPOSALNO = '"
									+ sqlText(schemaDTO.getPrpTmain().getProposalNo())
									+ "' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
					    } else if("0109".equals(schemaDTO.getPrpTmain().getRiskCode())){
					    	strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
					    } else{
					    	strPrpTengageCon = " 1 = 0 ";
					    }
					    // The clause condition depends only on the risk code, not on the kind, so
					    // every main kind of one proposal gets the same avoidPayExplain text.
					    blPrpTengage.query(strPrpTengageCon);
					    StringBuffer sbClause = new StringBuffer();
					    // Joining starts at index 1, so the first ordered line of the clause is
					    // not included in the text.
					    for(int j=1;j<blPrpTengage.getSize();j++){
					    	sbClause.append(blPrpTengage.getArr(j).getClauses());
					    }
						// With no clause rows, or only one, the explanation is an empty string.
						Plans.add(createElement("avoidPayExplain", sbClause.toString()+""));//免赔说明
						Plans.add(createElement("provisionMainName", schemaDTO.getPrpTitemKind().get(i).getKindName()+""));//主险险别名
						double mainInsured = 0;
						if(schemaDTO.getPrpTitemKind().get(i).getAmount()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getAmount())){
							mainInsured = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getAmount());							
						}
						Plans.add(createElement("mainInsured", mainInsured+""));//主险险别投保金额
						double mainPremium = 0;
						if(schemaDTO.getPrpTitemKind().get(i).getPremium()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getPremium())){
							mainPremium = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getPremium());							
						}
						Plans.add(createElement("mainPremium", mainPremium+""));//主险险别险种保费
						double avoidPayRate = 0;
						if(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate())){
							avoidPayRate = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate());							
						}
						// avoidPayRate parses the deductible rate, the same field that feeds
						// yearPremiumRate for risk 0106.
						Plans.add(createElement("avoidPayRate", avoidPayRate+""));//免赔率
						double avoidPayNumber = 0;
						if(schemaDTO.getPrpTitemKind().get(i).getDeductible()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getDeductible())){
							avoidPayNumber = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getDeductible());							
						}
						// avoidPayNumber and singleAvoidPayNumber below both parse the deductible.
						Plans.add(createElement("avoidPayNumber", avoidPayNumber+""));//免赔额
						Plans.add(createElement("insuredType", schemaDTO.getPrpTitemKind().get(i).getModeCode()+""));//人员类别
						double yearPremiumRate = 0;
						// For risk 0106 only, the yearly premium rate is taken from the deductible
						// rate. Otherwise it is 0.
						if("0106".equals(schemaDTO.getPrpTmain().getRiskCode())&&schemaDTO.getPrpTitemKind().get(i).getDeductibleRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate())){
							yearPremiumRate = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate());							
						}
						Plans.add(createElement("yearPremiumRate", yearPremiumRate+""));//年度费率
						Plans.add(createElement("personnelType", schemaDTO.getPrpTitemKind().get(i).getPersonType()+""));//人员类别
						double singleInsured = 0;
						if(schemaDTO.getPrpTitemKind().get(i).getUnitAmount()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getUnitAmount())){
							singleInsured = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getUnitAmount());							
						}
						Plans.add(createElement("singleInsured", singleInsured+""));//投保单价（事故限额）
						double singlePremium = 0;
						// The single premium is taken from the kind's value field, which is also
						// written as insuredValue above.
						if(schemaDTO.getPrpTitemKind().get(i).getValue()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getValue())){
							singlePremium = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getValue());							
						}
						Plans.add(createElement("singlePremium", singlePremium+""));//单人保费
						double peopleNumber = 0;
						if(schemaDTO.getPrpTitemKind().get(i).getQuantity()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getQuantity())){
							peopleNumber = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getQuantity());							
						}
						Plans.add(createElement("peopleNumber", peopleNumber+""));//人数
						double singleAvoidPayNumber = 0;
						if(schemaDTO.getPrpTitemKind().get(i).getDeductible()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getDeductible())){
							singleAvoidPayNumber = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getDeductible());							
						}
						Plans.add(createElement("singleAvoidPayNumber", singleAvoidPayNumber+""));//单人免赔额
						
						Plans.add(createElement("proposalNum", ""));//单证号
						// Class 15 adds the main record's limit amount as perAccidentBlameLimit,
						// except for risks 1516 and 1542. Class 08 may add another element with
						// the same name from limit type 10.
						if("15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1516".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1542".equals(schemaDTO.getPrpTmain().getRiskCode())){//责任险每次事故责任限额
							if(schemaDTO.getPrpTmain().getLimitAmount()!=null&&!"".equals(schemaDTO.getPrpTmain().getLimitAmount())){
								Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpTmain().getLimitAmount())+""));//每次事故的责任限额
							}
						}
						
						// Trace output only; it does not change the XML.
						System.out.println(schemaDTO.getPrpTitemKind().get(i).getItemKindNo());
						// The same per-kind limit query as in the root section, run again because
						// blPrpTlimit was last filled by a different query.
						blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(schemaDTO.getPrpTitemKind().get(i).getItemKindNo())+"' ");
						for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
							PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
							prpTlimitSchema = blPrpTlimit.getArr(k);
							double perAccidentPayLimit=0;
							double perAccidentBlameLimit=0;
							double perCompensateLimit=0;
							double perClaimLimit=0;
							double personEveryTurnPayLimit=0;
							double perStudentPayLimit=0;
							double perBlameLimit=0;
							double perVehicleEveryTurnPayLimit=0;
							double perVehicleTotalCompensateLimit=0;
							// Each limit row can add at most one element per branch. The locals
							// are reset on every row and are used only to format the number.
							if("01".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1517".equals(schemaDTO.getPrpTmain().getRiskCode())){//货物运输保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));//每次事故的赔偿限额
								}
							}
							// For class 08, limit type 10 gives perAccidentBlameLimit. A class 08
							// kind never also gets the class 15 limit amount element above.
							if("08".equals(schemaDTO.getPrpTmain().getClassCode())&&"10".equals(prpTlimitSchema.getLimitType())){//公众责任保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));//每次事故的责任限额
								}
							}
							// Limit type 02 gives perCompensateLimit, except for risks 1502 and
							// 1533, which use type 03 instead. Risk 1517 also reports type 02 as
							// its per-accident pay limit, because type 01 is skipped for it above.
							if("02".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1502".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1533".equals(schemaDTO.getPrpTmain().getRiskCode())){//货运险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
									if("1517".equals(schemaDTO.getPrpTmain().getRiskCode())){//高危意外每次事故累计责任限额
										perAccidentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
										Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));//每次事故的赔偿限额
									}
								}
							}
							// Limit type 03 writes perCompensateLimit only for risks 1502 and 1533
							// in class 15.
							if("03".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&("1502".equals(schemaDTO.getPrpTmain().getRiskCode())||"1533".equals(schemaDTO.getPrpTmain().getRiskCode()))){//货运险（B）累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
								}
							}
							// Limit type 46 within class 15 and limit type 04 within class 08 both
							// write perClaimLimit. Because the two cases are joined with else-if,
							// a row matches at most one of them.
							if("46".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}else if("04".equals(prpTlimitSchema.getLimitType())&&"08".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}
							// Class 15 limit type 04 gives perStudentPayLimit. For most risks the
							// same row also gave totalCompensateLimit at the root.
							if("04".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perStudentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));//每次事故的责任限额
								}
							}
							// For class 15 only, type 08 gives personEveryTurnPayLimit, type 26
							// perBlameLimit, type 05 perVehicleEveryTurnPayLimit and type 06
							// perVehicleTotalCompensateLimit.
							if("08".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人每次补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									personEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));//每次事故的责任限额
								}
							}
							if("26".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perBlameLimit", perBlameLimit+""));//每次事故的责任限额
								}
							}
							if("05".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));//每事故每运输工具的赔偿限额
								}
							}
							if("06".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleTotalCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));//每事故每运输工具的责任限额
								}
							}
							
						}
				   }
				   // Additional kinds write the append field set. strFlag can hold only one value,
				   // so a kind never gets both field sets.
				   if("2".equals(strFlag)){//附加险险别（条款）序列号
					   Plans.add(createElement("appendSignSerialNumber", schemaDTO.getPrpTitemKind().get(i).getItemKindNo()+""));
					   // appendCoinType carries the kind's own currency, which main kinds do not
					   // send.
					   Plans.add(createElement("appendCoinType", schemaDTO.getPrpTitemKind().get(i).getCurrency()+""));//币种
					   Plans.add(createElement("appendShortTermPremiumRateType", schemaDTO.getPrpTitemKind().get(i).getShortRateFlag()+""));//短期费率方式
					   double appendShortTermRatio = 0;
					   if(schemaDTO.getPrpTitemKind().get(i).getShortRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getShortRate())){
						   appendShortTermRatio = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getShortRate());							
					   }
					   Plans.add(createElement("appendShortTermRatio", appendShortTermRatio+""));//短期费率
					   double appendInsured = 0;
					   if(schemaDTO.getPrpTitemKind().get(i).getAmount()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getAmount())){
						   appendInsured = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getAmount());							
					   }
					   // appendInsured and appendInsuredOrPayLimit both parse the amount.
					   Plans.add(createElement("appendInsured", appendInsured+""));//投保金额/限额
					   double appendPremiumRate = 0;
					   if(schemaDTO.getPrpTitemKind().get(i).getRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getRate())){
						   appendPremiumRate = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getRate());							
					   }
					   Plans.add(createElement("appendPremiumRate", appendPremiumRate+""));//费率
					   double appendPremium = 0;
					   if(schemaDTO.getPrpTitemKind().get(i).getPremium()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getPremium())){
						   appendPremium = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getPremium());							
					   }
					   Plans.add(createElement("appendPremium", appendPremium+""));//保险费
					   Plans.add(createElement("appendInsureCode", schemaDTO.getPrpTitemKind().get(i).getKindCode()+""));//附加险代码
					   // Kind code and kind name are each written twice, once as insure fields and
					   // once as provision fields.
					   Plans.add(createElement("appendInsureName", schemaDTO.getPrpTitemKind().get(i).getKindName()+""));//附加险名称
					   Plans.add(createElement("appendProvisionCode", schemaDTO.getPrpTitemKind().get(i).getKindCode()+""));//条款代码
					   Plans.add(createElement("appendProvisionName", schemaDTO.getPrpTitemKind().get(i).getKindName()+""));//条款名称
					   double appendInsuredOrPayLimit = 0;
					   if(schemaDTO.getPrpTitemKind().get(i).getAmount()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getAmount())){
						   appendInsuredOrPayLimit = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getAmount());							
					   }
					   Plans.add(createElement("appendInsuredOrPayLimit", appendInsuredOrPayLimit+""));//投保金额或赔偿限额
					   double appendYearPremiumRate = 0;
						// Only risk 0106 fills appendYearPremiumRate, from the deductible rate.
						// appendAvoidPayRate below parses the same field for every risk.
						if("0106".equals(schemaDTO.getPrpTmain().getRiskCode())&&schemaDTO.getPrpTitemKind().get(i).getDeductibleRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate())){
						   appendYearPremiumRate = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate());							
					   }
						Plans.add(createElement("appendYearPremiumRate", appendYearPremiumRate+""));//年度费率
					   double appendAvoidPayRate = 0;
					   if(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate())){
						   appendAvoidPayRate = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getDeductibleRate());							
					   }
					   Plans.add(createElement("appendAvoidPayRate", appendAvoidPayRate+""));//免赔率
					   double appendAvoidPayNumber = 0;
					   if(schemaDTO.getPrpTitemKind().get(i).getDeductible()!=null&&!"".equals(schemaDTO.getPrpTitemKind().get(i).getDeductible())){
						   appendAvoidPayNumber = Double.parseDouble(schemaDTO.getPrpTitemKind().get(i).getDeductible());							
					   }
					   Plans.add(createElement("appendAvoidPayNumber", appendAvoidPayNumber+""));//免赔额
					   double appendSummationPayLimt = 0;
					   double appendOneTimeAccidentPayLimt = 0;
					   double appendOneTimeAccidentAvoidPayLimt = 0;
					   // For risk 0109 the in-memory limit list is not filtered by item kind, so
					   // every additional kind gets the same set of appendOneTime and
					   // appendSummation elements.
					   if("0109".equals(schemaDTO.getPrpTmain().getRiskCode())){
						   // For risk 0109, limits come from the schema's in-memory list rather
						   // than the database. Type 02 is matched on purpose and adds nothing.
						   for(int j=0;j<schemaDTO.getPrpTlimit().size();j++){
							   PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
							   prpTlimitSchema = schemaDTO.getPrpTlimit().get(j);
							   if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
								   if("01".equals(prpTlimitSchema.getLimitType())){
									   appendOneTimeAccidentPayLimt = Double.parseDouble(prpTlimitSchema.getLimitFee());							   
									   Plans.add(createElement("appendOneTimeAccidentPayLimt", appendOneTimeAccidentPayLimt+""));//一次事故最高赔偿限额
								   }else if("02".equals(prpTlimitSchema.getLimitType())){//一次事故赔偿限额，不输出
									   
								   }else if("03".equals(prpTlimitSchema.getLimitType())){
									   appendOneTimeAccidentAvoidPayLimt = Double.parseDouble(prpTlimitSchema.getLimitFee());							   
									   Plans.add(createElement("appendOneTimeAccidentAvoidPayLimt", appendOneTimeAccidentAvoidPayLimt+""));//一次事故最高免赔限额
								   }else if("04".equals(prpTlimitSchema.getLimitType())){
									   appendSummationPayLimt = Double.parseDouble(prpTlimitSchema.getLimitFee());							   
									   Plans.add(createElement("appendSummationPayLimt", appendSummationPayLimt+""));//累计赔偿限额
								   }
							   }
						   }
					   }
					    String strPrpTengageCon = "";
					    // Additional clauses are found by a code ending in the kind code, using a
					    // leading wildcard match.
					    strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE LIKE '%"+sqlText(schemaDTO.getPrpTitemKind().get(i).getKindCode())+"' ORDER BY LINENO ";
					    // The LIKE pattern has a wildcard only at the front. For kind code "ABC"
					    // it matches clause codes ending in "ABC", such as "XYABC", but not
					    // "ABCX".
					    blPrpTengage.query(strPrpTengageCon);
					    StringBuffer sbClause = new StringBuffer();
					    // Line index 0 is skipped here too, so a clause with a single line gives
					    // empty provision content.
					    for(int j=1;j<blPrpTengage.getSize();j++){
					    	sbClause.append(blPrpTengage.getArr(j).getClauses());
					    }
					   Plans.add(createElement("appendProvisionContent", sbClause.toString()+""));//条款内容
					    // For risk 0124, the TX004 lines are appended to the clause text already
					    // collected. This is why the exclusion note can be longer than the
					    // provision content written just above.
					    if("0124".equals(schemaDTO.getPrpTmain().getRiskCode())){//附加共同保险条款
					    	strPrpTengageCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
					    	blPrpTengage.query(strPrpTengageCon);
						    for(int j=1;j<blPrpTengage.getSize();j++){
						    	sbClause.append(blPrpTengage.getArr(j).getClauses());
						    }
					    }
						// For risks other than 0124 this equals appendProvisionContent.
						Plans.add(createElement("appendAvoidPayExplain", sbClause.toString()+""));//免赔说明
						// The class 15 limit amount rule is the same as for main kinds, with risks
						// 1516 and 1542 left out.
						if("15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1516".equals(schemaDTO.getPrpTmain().getRiskCode())&&!"1542".equals(schemaDTO.getPrpTmain().getRiskCode())){//责任险每次事故责任限额
							if(schemaDTO.getPrpTmain().getLimitAmount()!=null&&!"".equals(schemaDTO.getPrpTmain().getLimitAmount())){
								Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpTmain().getLimitAmount())+""));//每次事故的责任限额
							}
						}
						System.out.println(schemaDTO.getPrpTitemKind().get(i).getItemKindNo());
						blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND " +" LIMITNO = '"+sqlText(schemaDTO.getPrpTitemKind().get(i).getItemKindNo())+"' ");
						for(int k=0;k<blPrpTlimit.getSize();k++){//遍历限额
							PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
							prpTlimitSchema = blPrpTlimit.getArr(k);
							double perAccidentPayLimit=0;
							double perAccidentBlameLimit=0;
							double perCompensateLimit=0;
							double perClaimLimit=0;
							double personEveryTurnPayLimit=0;
							double perStudentPayLimit=0;
							double perBlameLimit=0;
							double perVehicleEveryTurnPayLimit=0;
							double perVehicleTotalCompensateLimit=0;
							if("01".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//货物运输保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));//每次事故的赔偿限额
								}
							}
							if("08".equals(schemaDTO.getPrpTmain().getClassCode())&&"10".equals(prpTlimitSchema.getLimitType())){//公众责任保险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perAccidentBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));//每次事故的责任限额
								}
							}
							// The additional-kind limit rules match the main-kind rules, except
							// that type 01 is not skipped for 1517 and only risk 1502 is moved
							// from type 02 to type 03.
							if("02".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&!"1502".equals(schemaDTO.getPrpTmain().getRiskCode())){//货运险（基本险）
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
								}
							}
							if("03".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())&&"1502".equals(schemaDTO.getPrpTmain().getRiskCode())){//货运险（B）累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));//每次事故的责任限额
								}
							}
							if("46".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}else if("04".equals(prpTlimitSchema.getLimitType())&&"08".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perClaimLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perClaimLimit", perClaimLimit+""));//每次事故的责任限额
								}
							}
							if("04".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人累计补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perStudentPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));//每次事故的责任限额
								}
							}
							if("08".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//人身意外险（基本险）每人每次补偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									personEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));//每次事故的责任限额
								}
							}
							if("26".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//其他货物责任保险保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perBlameLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perBlameLimit", perBlameLimit+""));//每次事故的责任限额
								}
							}
							if("05".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleEveryTurnPayLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));//每事故每运输工具的赔偿限额
								}
							}
							if("06".equals(prpTlimitSchema.getLimitType())&&"15".equals(schemaDTO.getPrpTmain().getClassCode())){//公众责任保险（基本险）累计赔偿限额
								if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
									perVehicleTotalCompensateLimit = Double.parseDouble(prpTlimitSchema.getLimitFee());
									Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));//每事故每运输工具的责任限额
								}
							}
							
						}
				   }
				   // Both empty attributes are added to every PlansDTO, whichever branch ran, and
				   // they are the only children of a kind that fits neither branch.
				   Plans.add(createElement("attribute11", ""));
				   Plans.add(createElement("attribute12", ""));
				   
			  }
		  }
		  /*补贴信息*/
		  String strPrpTsubsidyCon = " PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"'";
		  // Subsidy rows come from the database by proposal number, not from the schema.
		  blPrpTsubsidy.query(strPrpTsubsidyCon);
		  // A single schema variable is reassigned for each row.
		  PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();
		  String subsidyType = "";
		  if(blPrpTsubsidy.getSize()>0){
			  for(int i=0;i<blPrpTsubsidy.getSize();i++){
				  prpTsubsidySchema = blPrpTsubsidy.getArr(i);
				  Element Subsidy = root.addElement("SubsidyDTO");
				  // Subsidy codes 03 to 07 map to RS3 to RS7. subsidyType is declared outside the
				  // loop, so an unknown code repeats the previous row's value, or empty for the
				  // first row.
				  if("03".equals(prpTsubsidySchema.getSubsidyCode())){//补贴分类 03-国家主管部门
					  subsidyType = "RS3";//财政补贴者
				  }else if("04".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS4";
				  }else if("05".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS5";
				  }else if("06".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS6";
				  }else if("07".equals(prpTsubsidySchema.getSubsidyCode())){
					  subsidyType = "RS7";
				  }
				  
				  Subsidy.add(createElement("subsidyType", subsidyType+""));//补贴分类
				  // subsidyWay and subsidyUnit read getArr(i) again, the same row already held in
				  // prpTsubsidySchema.
				  Subsidy.add(createElement("subsidyWay", blPrpTsubsidy.getArr(i).getSubsidytype()+""));//补贴方式 
				  Subsidy.add(createElement("subsidyUnit", blPrpTsubsidy.getArr(i).getSubsidyDepartment()+""));//补贴单位
				  double subsidyRatio = 0;
				  if(prpTsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpTsubsidySchema.getSubsidyRate())){
					  subsidyRatio = Double.parseDouble(prpTsubsidySchema.getSubsidyRate());							
				  }
				  Subsidy.add(createElement("subsidyRatio", subsidyRatio+""));//补贴率
				  double subsidyAmounts = 0;
				  if(prpTsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpTsubsidySchema.getSubsidyPremium())){
					  subsidyAmounts = Double.parseDouble(prpTsubsidySchema.getSubsidyPremium());							
				  }
				  Subsidy.add(createElement("subsidyAmounts", subsidyAmounts+""));//补贴金额
			  }
		  }
		  /*特殊约定表*/
		  
		  if(schemaDTO.getPrpTengage().size()>0){
			  // One clause helper is reused for every engage row, and each query replaces its
			  // rows.
			  BLPrpDclause blPrpDclause = new BLPrpDclause();
			  for(int i=0;i<schemaDTO.getPrpTengage().size();i++){
				  Element SpecialConvention = root.addElement("SpecialConventionDTO");
				  // The engage rows here come from the schema, unlike the ship clause scan below,
				  // which queries the database.
				  SpecialConvention.add(createElement("specialTermCode", schemaDTO.getPrpTengage().get(i).getClauseCode()+""));
				  // The clause name comes from the first clause row with that code. It is left
				  // empty when there is none.
				  String strPrpDclauseCon = " CLAUSECODE = '"+sqlText(schemaDTO.getPrpTengage().get(i).getClauseCode())+"' ";
				  blPrpDclause.query(strPrpDclauseCon);
				  String strClauseName = "";
				  if(blPrpDclause.getSize()>0){
					  strClauseName = blPrpDclause.getArr(0).getClauseName();
				  }
				  SpecialConvention.add(createElement("specialTermName", strClauseName+""));
				  // The content is the engage row's clause text, written as "null" when unset.
				  SpecialConvention.add(createElement("specialTermContent", schemaDTO.getPrpTengage().get(i).getClauses()+""));
			  }
		  }
		  /*费用信息*/
		  Element OutlayDTO = root.addElement("OutlayDTO");
		  // The handling charge ratio is written only when the discount rate is present.
		  if(schemaDTO.getPrpTmain().getDisRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getDisRate())){
			  // A rate of "15" is written as 15.0.
			  OutlayDTO.add(createElement("handlingChargeRatio", Double.parseDouble(schemaDTO.getPrpTmain().getDisRate())+""));
		  }
		  if(schemaDTO.getPrpTmain().getSumPremium()!=null&&!"".equals(schemaDTO.getPrpTmain().getSumPremium())){
			  // The handling charge is the total premium times the discount rate as a percentage.
			  // For example, a total premium of 2000 at rate 15 gives 2000 × 15 / 100 = 300.0.
			  // This step only checks the premium, so the rate must also hold a number here.
			  OutlayDTO.add(createElement("handlingChargeAmounts", (Double.parseDouble(schemaDTO.getPrpTmain().getSumPremium())*Double.parseDouble(schemaDTO.getPrpTmain().getDisRate())/100)+""));
		  }
		  if(schemaDTO.getPrpTmain().getBasePerformanceRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getBasePerformanceRate())){
			  // basicPerformance and variablePerformance are each written only when their own rate
			  // is present.
			  OutlayDTO.add(createElement("basicPerformance", Double.parseDouble(schemaDTO.getPrpTmain().getBasePerformanceRate())+""));
		  }
		  if(schemaDTO.getPrpTmain().getEncouragePerformanceRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getEncouragePerformanceRate())){
			  OutlayDTO.add(createElement("variablePerformance", Double.parseDouble(schemaDTO.getPrpTmain().getEncouragePerformanceRate())+""));
		  }
		  if(schemaDTO.getPrpTmain().getBasePerformanceRate()!=null&&!"".equals(schemaDTO.getPrpTmain().getBasePerformanceRate())){
			  // The attribute A ratio adds the base and encourage performance rates. For example,
			  // 3 + 2 gives 5.0. Only the base rate is checked first, so the encourage rate must
			  // also parse as a number.
			  OutlayDTO.add(createElement("attributeARatio", (Double.parseDouble(schemaDTO.getPrpTmain().getBasePerformanceRate())+Double.parseDouble(schemaDTO.getPrpTmain().getEncouragePerformanceRate()))+""));
		  }
		  
		  // Exactly one ShipDTO is written for every proposal, so getPrpTitemShip() must be
		  // non-null.
		  Element ShipDTO = root.addElement("ShipDTO");
		  ShipDTO.add(createElement("shipName", schemaDTO.getPrpTitemShip().getShipCName()+""));
		  ShipDTO.add(createElement("shipOnceName", schemaDTO.getPrpTitemShip().getOldShipName()+""));
		  ShipDTO.add(createElement("shipOwer", schemaDTO.getPrpTitemShip().getShipOwner()+""));
		  ShipDTO.add(createElement("shipRegisterNum", schemaDTO.getPrpTitemShip().getMakeContractNo()+""));
		  ShipDTO.add(createElement("buildCountryCode", schemaDTO.getPrpTitemShip().getCountryCode()+""));
		  // Country, ship type and structure codes are each written raw and then translated
		  // through their own code tables.
		  ShipDTO.add(createElement("buildCountryCN", blPrpDcode.translateCode("CountryCode", schemaDTO.getPrpTitemShip().getCountryCode(),true)+""));
		  ShipDTO.add(createElement("buildPlace", schemaDTO.getPrpTitemShip().getMakeArea()+""));
		  ShipDTO.add(createElement("manufacturer", schemaDTO.getPrpTitemShip().getMakeFactory()+""));
		  ShipDTO.add(createElement("makingYear", schemaDTO.getPrpTitemShip().getMakeYearMonth()+""));
		  ShipDTO.add(createElement("shipKind", schemaDTO.getPrpTitemShip().getShipTypeCode()+""));
		  ShipDTO.add(createElement("shipKindCN", blPrpDcode.translateCode("ShipTypeCode", schemaDTO.getPrpTitemShip().getShipTypeCode(),true)+""));
		  ShipDTO.add(createElement("shipUse", schemaDTO.getPrpTitemShip().getShipUsage()+""));
		  ShipDTO.add(createElement("shipStructure", schemaDTO.getPrpTitemShip().getShipStruct()+""));
		  ShipDTO.add(createElement("shipStructureCN", blPrpDcode.translateCode("ShipStruct", schemaDTO.getPrpTitemShip().getShipStruct(),true)+""));
		  ShipDTO.add(createElement("shipPort", schemaDTO.getPrpTitemShip().getShipPort()+""));
		  ShipDTO.add(createElement("shipFlag", schemaDTO.getPrpTitemShip().getShipFlag()+""));
		  ShipDTO.add(createElement("shipGrade", schemaDTO.getPrpTitemShip().getStepHull()+""));
		  // Ship measures are copied as stored text, and each is written only when it is present.
		  if(schemaDTO.getPrpTitemShip().getTonCount()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getTonCount())){
			  // Each measure is written only when present. horsepower carries the net ton count
			  // and mainFramePower the horse power field.
			  ShipDTO.add(createElement("sumTon", schemaDTO.getPrpTitemShip().getTonCount()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getNetTonCount()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getNetTonCount())){
			  ShipDTO.add(createElement("horsepower", schemaDTO.getPrpTitemShip().getNetTonCount()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getSeatCount()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getSeatCount())){
			  ShipDTO.add(createElement("places", schemaDTO.getPrpTitemShip().getSeatCount()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getShipLength()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getShipLength())){
			  ShipDTO.add(createElement("shipSumlength", schemaDTO.getPrpTitemShip().getShipLength()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getShipDepth()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getShipDepth())){
			  ShipDTO.add(createElement("shipDepth", schemaDTO.getPrpTitemShip().getShipDepth()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getShipWidth()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getShipWidth())){
			  ShipDTO.add(createElement("shipWidth", schemaDTO.getPrpTitemShip().getShipWidth()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getHorsePower()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getHorsePower())){
			  ShipDTO.add(createElement("mainFramePower", schemaDTO.getPrpTitemShip().getHorsePower()+""));
		  }
		  if(schemaDTO.getPrpTitemShip().getLoadTon()!=null&&!"".equals(schemaDTO.getPrpTitemShip().getLoadTon())){
			  ShipDTO.add(createElement("load", schemaDTO.getPrpTitemShip().getLoadTon()+""));
		  }
		  ShipDTO.add(createElement("sailingAreaType", schemaDTO.getPrpTitemShip().getSailAreaCode()+""));
		  ShipDTO.add(createElement("sailingAreaTypeCN", schemaDTO.getPrpTitemShip().getSailAreaName()+""));
		  BLPrpTengage blPrpTengage = new BLPrpTengage();
		   StringBuffer strBuffer = new StringBuffer();
		  // All engage rows of the proposal are read, sorted by serial then line, and filtered in
		  // the loop.
		  blPrpTengage.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' ORDER BY SERIALNO, LINENO");
		  for (int i = 0; i < blPrpTengage.getSize(); i++) {
				PrpTengageSchema prpTengageSchema = new PrpTengageSchema();
				// A clause code that starts with "LF001" but whose next three characters are not
				// digits throws NumberFormatException, and an empty code throws at charAt(0). The
				// ship's item number must also be integer text.
				prpTengageSchema = blPrpTengage.getArr(i);
				// Ship clause codes are matched by shape: "LF001" followed by three digits that
				// must equal the ship's item number as an integer. For example, "LF001002" matches
				// item number "2" or "002". Lines flagged with title flag "0" are left out, and
				// the kept lines are joined in serial-then-line order.
				if ((prpTengageSchema.getClauseCode().charAt(0)) == 'L'
						&& (prpTengageSchema.getClauseCode().length() >= 8)
						&& (prpTengageSchema.getClauseCode().substring(0, 5)
								.equals("LF001"))
						&& (Integer.parseInt(prpTengageSchema.getClauseCode()
								.substring(5, 8)) == Integer
								.parseInt(schemaDTO.getPrpTitemShip()
										.getItemNo()))
						&& (!(prpTengageSchema.getTitleFlag().equals("0")))) {
					strBuffer.append(prpTengageSchema.getClauses());
				}
			}
		  // The sailing scope is followed directly by the joined ship clause text, with no
		  // separator.
		  ShipDTO.add(createElement("concreteSailingArea", schemaDTO.getPrpTitemShip().getSailScope()+""+strBuffer.toString()));
		  if(schemaDTO.getPrpTitemDevice().size()>0){
			  for(int i=0;i<schemaDTO.getPrpTitemDevice().size();i++){
				  // One TransportToolDTO per device row.
				  Element TransportTool = root.addElement("TransportToolDTO");
				  TransportTool.add(createElement("licenseTagNum", schemaDTO.getPrpTitemDevice().get(i).getDeviceNo()+""));
				  TransportTool.add(createElement("brandType", schemaDTO.getPrpTitemDevice().get(i).getModel()+""));
				  TransportTool.add(createElement("engineCode", schemaDTO.getPrpTitemDevice().get(i).getEngineNo()+""));
				  TransportTool.add(createElement("frameCode", schemaDTO.getPrpTitemDevice().get(i).getFrameNo()+""));
				  TransportTool.add(createElement("seatType", schemaDTO.getPrpTitemDevice().get(i).getUsage()+""));
				  double checkBusload = 0;
				  if(schemaDTO.getPrpTitemDevice().get(i).getPreUseTemperature()!=null&&!"".equals(schemaDTO.getPrpTitemDevice().get(i).getPreUseTemperature())){
					  // checkBusload parses the device's pre-use temperature field, 0.0 when
					  // empty.
					  checkBusload = Double.parseDouble(schemaDTO.getPrpTitemDevice().get(i).getPreUseTemperature());
				  }
				  TransportTool.add(createElement("checkBusload", checkBusload+""));
				  // roadGrade carries the fuel name.
				  TransportTool.add(createElement("roadGrade", schemaDTO.getPrpTitemDevice().get(i).getFuelName()+""));
			  }
		  }
		  // TargetDTO is always sent with four empty fields.
		  Element Target = root.addElement("TargetDTO");
		  Target.add(createElement("productDateNum", ""));
		  Target.add(createElement("yearDepreciationRate", ""));
		  Target.add(createElement("useLocation", ""));
		  Target.add(createElement("useAreas", ""));
		  // The list element is always added. With no limit rows it stays empty.
		  Element ThirdPartyDuty = root.addElement("ThirdPartyDutyDTOList");
		  BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		  BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		  String strAmount = "";
		  String strCalculateFlag = "";
		  String strShortRateFlag = "";
		  String strShortRate = "";
		  String strRate = "";
		  String strPremium = "";
		  String strShortRateTypeCN = "";
		  String strCalculateName = "";
		  // The third-party kind code comes from configuration. Only the first matching item kind
		  // supplies the amount, flags, rate and premium shared by all the third-party rows.
		  String strKindThird = AppConfig.get("sysconst.KINDCODE_THIRDPART");
		  // With no matching item kind every shared value stays "", so no numeric third-party
		  // fields are written and the calculate name stays empty.
		  blPrpTitemKind.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"' AND KINDCODE = '"+sqlText(strKindThird)+"'");
		  if(blPrpTitemKind.getSize()>0){
			  PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
			  prpTitemKindSchema = blPrpTitemKind.getArr(0);
			  strAmount = prpTitemKindSchema.getAmount();
			  strCalculateFlag = prpTitemKindSchema.getCalculateFlag();
			  // Only "Y" gives the yes label. Any other flag, null included, gives no.
			  if("Y".equals(strCalculateFlag)){
				  strCalculateName = "是";
			  }else{
				  strCalculateName = "否";
			  }
			  strShortRateFlag = prpTitemKindSchema.getShortRateFlag();
			  strShortRate = prpTitemKindSchema.getShortRate();
			  strRate = prpTitemKindSchema.getRate();
			  strPremium = prpTitemKindSchema.getPremium();
		  }
		  
		  // Every limit row of the proposal becomes one third-party element, whatever its kind.
		  // Limit types are mapped to the external codes 06→02, 03→33, 04→32, 05→92, 09→41 and
		  // 10→96, and each carries the third-party kind amount.
		  blPrpTlimit.query(" PROPOSALNO = '"+sqlText(schemaDTO.getPrpTmain().getProposalNo())+"'");
		  // Rows are not filtered by kind or type. A limit type outside the six mapped ones still
		  // gets an element with currency, amount and the shared fields, but no limitType.
		  for(int i=0;i<blPrpTlimit.getSize();i++){
			  PrpTlimitSchema prpTlimitSchema = new PrpTlimitSchema();
			  prpTlimitSchema = blPrpTlimit.getArr(i);
			  Element ThirdParty = ThirdPartyDuty.addElement("ThirdPartyDutyDTO");
			  ThirdParty.add(createElement("currency", prpTlimitSchema.getCurrency()+""));
			  // amount is the row's own limit fee as stored text. The numeric fields ending in 3
			  // all carry the third-party kind amount instead.
			  if(prpTlimitSchema.getLimitFee()!=null&&!"".equals(prpTlimitSchema.getLimitFee())){
				  ThirdParty.add(createElement("amount", prpTlimitSchema.getLimitFee()+""));
			  }
			  if("06".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "02"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("totalCompensateLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("03".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "33"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentCasualtiesLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("04".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "32"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perClaimLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("05".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "92"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentPropertyLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("09".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "41"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentAvoidPayAmounts3", Double.parseDouble(strAmount)+""));
				  }
			  }else if("10".equals(prpTlimitSchema.getLimitType())){
				  ThirdParty.add(createElement("limitType", "96"));
				  if(strAmount!=null&&!"".equals(strAmount)){
					  ThirdParty.add(createElement("perAccidentBlameLimit3", Double.parseDouble(strAmount)+""));
				  }
			  }
			  // blameLimit3 is added for every row, in addition to the type-specific field.
			  if(strAmount!=null&&!"".equals(strAmount)){
				  ThirdParty.add(createElement("blameLimit3", Double.parseDouble(strAmount)+""));
			  }
			  ThirdParty.add(createElement("reckoninPremiumLimitFlag", strCalculateFlag+""));
			  ThirdParty.add(createElement("shortRateType", strShortRateFlag+""));
			  ThirdParty.add(createElement("shortRate", strShortRate+""));
			  if(strRate!=null&&!"".equals(strRate)){
				  ThirdParty.add(createElement("premiumRate3", Double.parseDouble(strRate)+""));
			  }
			  if(strPremium!=null&&!"".equals(strPremium)){
				  ThirdParty.add(createElement("premium3", Double.parseDouble(strPremium)+""));
			  }
			  // The limit type label is translated per risk code.
			  ThirdParty.add(createElement("limitTypeCN", blPrpDlimit.translateCode(schemaDTO.getPrpTmain().getRiskCode(), prpTlimitSchema.getLimitType(), true)+""));
			  ThirdParty.add(createElement("currencyCN", blPrpDcurrency.translateCode(prpTlimitSchema.getCurrency(), true)+""));
			  // strShortRateFlag starts as "" and is only replaced by the item kind value, so
			  // equals is called on that value. The label carries over between rows when the flag
			  // does not change.
			  if(strShortRateFlag.equals("1")){
				  strShortRateTypeCN = "短期费率表";
			  }else if(strShortRateFlag.equals("2")){
				  strShortRateTypeCN = "日比例";
			  }else if(strShortRateFlag.equals("3")){
				  strShortRateTypeCN = "不计";
			  }else if(strShortRateFlag.equals("4")){
				  strShortRateTypeCN = "月比例";
			  }
			  ThirdParty.add(createElement("shortRateTypeCN", strShortRateTypeCN+""));
			  ThirdParty.add(createElement("reckoninPremiumLimitFlagCN", strCalculateName+""));
		  }
           // 将document转为string
            Document document = DocumentHelper.createDocument(root);
            // The document is written out in GBK encoding, which the receiver is expected to read.
            return  writerGBK(document);
	}

	/**
	 * 将值转为SQL字符串字面量内容（单引号转义）
	 */
	private static String sqlText(Object value) {
		// Single quotes are doubled so the value stays inside a quoted SQL literal. A null value
		// becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}

/**
 * Builds the proposal XML document, with its correction section, from the schema data.
 */
	public String EFCProposalDTOTOXML(SchemaDTO schemaDTO, String strUserCode) throws Exception {
			// Follows the same helper pattern as the proposal builder, but most queries here are
			// keyed on policy numbers. The root section reads the PrpCP records and the
			// correctProposal section the PrpC records.
			BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
			BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
			DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
			BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
			DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();
			// Both main property records are loaded up front, keyed on the PrpCP and PrpC policy
			// numbers. They are read only later, by the two businessClass mappings.
			dbPrpCPmainProp.getInfo(schemaDTO.getPrpCPmain().getPolicyNo());
			DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();
			dbPrpCmainProp.getInfo(schemaDTO.getPrpCmain().getPolicyNo());
			BLPrpDcode blPrpDcode = new BLPrpDcode();
			BLPrpDagent blPrpDagent = new BLPrpDagent();
			BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
			BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
			BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
			ILogCommon ilogCommon = new ILogCommon();
			String []result = new String[3];
			// The PrpCP limit helper serves the root section and the PrpC helper the
			// correctProposal section. Each is re-queried before every use.
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
			BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
	        // The root keeps the name Proposal, the same as for a new proposal, with a
	        // correctProposal child holding the second record set.
	        Element root = DocumentHelper.createElement("Proposal");
	        root.add(createElement("insuranceClass", schemaDTO.getPrpCPmain().getClassCode()+""));
	        // Sixteen elements repeat the risk code here. Unlike the proposal builder there is no
	        // insuranceSpecialType.
	        root.add(createElement("insuranceCultivationType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceBusinessType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceFreightType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceSubscribeType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceCommonPenatesType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceSpecialPenatesType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceCreditKeepAssetsType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceProjectType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceTransportType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceAccidentType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceShipType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceCultionType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceShortTimeType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceBigillnessType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceEnsureType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceResponsibilityType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("editType", ""));
	        root.add(createElement("objectName", ""));
	        root.add(createElement("orgCode", schemaDTO.getPrpCPmain().getComCode()+""));
	        root.add(createElement("subDptCode", ""));
	        root.add(createElement("uwAuthority", ""));
	        root.add(createElement("uwAuthorityBranch", ""));
	        root.add(createElement("claimAuthority", ""));
	        // First pass over the PrpCP item kinds, with the same main-kind test and shared-kind
	        // fallback as in TFCProposalDTOTOXML.
	        for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++)
	        {
	        	int intResult =0;
	        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
	            intResult = dbPrpDkind.getInfo(
	            schemaDTO.getPrpCPmain().getRiskCode(), schemaDTO.getPrpCPitemKind().get(i).getKindCode());
	            if (intResult == 100) {
	            	dbPrpDkind.getInfo("PUB",schemaDTO.getPrpCPitemKind().get(i).getKindCode());
	            }
	            if (dbPrpDkind.getCalculateFlag().length() >= 3
	                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
	            {
	            	// Without braces the amount check guards only the mainInsuredNum line. The
	            	// limit query below runs for every main kind.
	            	if(schemaDTO.getPrpCPitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getAmount()))
	    	        root.add(createElement("mainInsuredNum", Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getAmount())+""));
	    	        // Limit rows are keyed on the PrpCP policy number rather than a proposal
	    	        // number.
	    	        blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = "+schemaDTO.getPrpCPitemKind().get(i).getItemKindNo()+"");
	    	      
	    	         for(int k=0; k<blPrpCPlimit.getSize(); k++){
	    	    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
	                 prpCPlimitSchema =blPrpCPlimit.getArr(k);
	             	// The fee check is folded into each condition, so an empty fee skips the
	             	// element just as the nested checks do in the proposal builder.
	             	if("04".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
	             		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) 
	             		&& !"1517".equals(schemaDTO.getPrpCPmain().getRiskCode())
	             		&& !"1523".equals(schemaDTO.getPrpCPmain().getRiskCode())
	             		&& !"1540".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	             	if("01".equals(prpCPlimitSchema.getLimitType()) && "1517".equals(schemaDTO.getPrpCPmain().getRiskCode())&&(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
		             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	             	if("02".equals(prpCPlimitSchema.getLimitType()) && ("1523".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "1540".equals(schemaDTO.getPrpCPmain().getRiskCode()))&&(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
		             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	    	        }
	            }
	        }
	        // Written as 0.0 when no limit row has a fee. The correctProposal pass later assigns
	        // into this same variable.
	        double blameLimitSum = 0.0;
	        // Every PrpCP item kind is scanned here, main or not.
	        for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++)
	        {
	        	blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = "+schemaDTO.getPrpCPitemKind().get(i).getItemKindNo()+"");
	    	      
	    	         for(int k=0; k<blPrpCPlimit.getSize(); k++){
	    	    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
	                 prpCPlimitSchema =blPrpCPlimit.getArr(k);
	             if("06".equals(prpCPlimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCPmain().getClassCode())
	             		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
	             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	             if(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
	             blameLimitSum = Double.parseDouble(prpCPlimitSchema.getLimitFee());
	    	        }
	        }
	        root.add(createElement("blameLimitSum", blameLimitSum+""));
	        root.add(createElement("totalCompensateYearLimit",""));
	        root.add(createElement("operatorDate", sf.format(new Date())+""));
	        root.add(createElement("specialCustomer", ""));
	        // Tax payer data is always fetched with type "E" and the PrpCP proposal number. There
	        // is no online-sales check in this builder.
	        result = ilogCommon.getTaxPayerInfomation("E",schemaDTO.getPrpCPmain().getProposalNo(),schemaDTO.getPrpPhead().getEndorseNo());
	        root.add(createElement("taxPayerType", result[0]+""));
	        root.add(createElement("taxPayerImageSize", result[1]+""));
	        root.add(createElement("invoiceType", result[2]+""));
	        root.add(createElement("underWritingCode", strUserCode+""));
	        // The discount must parse as a number. An empty one throws NumberFormatException.
	        root.add(createElement("preferentialRatio", Double.parseDouble(schemaDTO.getPrpCPmain().getDiscount())+""));
	        
	        // Agent dates follow the proposal builder's rules: skipped when empty or the text
	        // "null", otherwise converted to yyyyMMdd.
	        if(schemaDTO.getPrpCPmain().getAgentCode()!=null && !"".equals(schemaDTO.getPrpCPmain().getAgentCode()))
	        {
	        	blPrpDagent.query(" AGENTCODE = '"+schemaDTO.getPrpCPmain().getAgentCode()+"'");
	        	if(blPrpDagent.getSize()>0)
	        	{
	        		PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
	        		prpDagentSchema=blPrpDagent.getArr(0);
	        		if(prpDagentSchema.getCreStartDate()!=null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate()))
	        			root.add(createElement("agencyOrganStartTime", sf.format(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"))+""));
	        		if(prpDagentSchema.getCreEndDate()!=null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate()))
	        			root.add(createElement("agencyOrganEndTime", sf.format(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"))+""));
	        	}
	        }
	        if(schemaDTO.getPrpCPmain().getAgreementNo()!=null && !"".equals(schemaDTO.getPrpCPmain().getAgreementNo()))
	        {
	        	PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
	        	prpDagreementDto=blPrpDagreementFacade.findByPrimaryKey(schemaDTO.getPrpCPmain().getAgreementNo());
        		if(prpDagreementDto.getStartDate()!=null && !"".equals(prpDagreementDto.getStartDate()))
        			root.add(createElement("agencyStartTime", sf.format(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"))+""));
        		if(prpDagreementDto.getEndDate()!=null && !"".equals(prpDagreementDto.getEndDate()))
        			root.add(createElement("agencyEndTime", sf.format(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"))+""));
	        }
	        if(schemaDTO.getPrpCPmain().getSignDate()!=null && !"".equals(schemaDTO.getPrpCPmain().getSignDate()))
	        	root.add(createElement("touchTime", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getSignDate()+" 00:00:00"))+""));
	        // Risk 1536 uses the BusinessDetail1536 table, and every other risk uses
	        // BusinessDetail1526.
	        if(!"1536".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	        	root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1526", schemaDTO.getPrpCPmainLiab().getBusinessDetail(),schemaDTO.getPrpCPmain().getRiskCode())+""));
	        else
	        	root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1536", schemaDTO.getPrpCPmainLiab().getBusinessDetail(),schemaDTO.getPrpCPmain().getRiskCode())+""));
	        // Counts are truncated to whole numbers, as in the proposal builder.
	        if(schemaDTO.getPrpCPmainLiab().getStaffCount()!=null && !"".equals(schemaDTO.getPrpCPmainLiab().getStaffCount()))
	        	root.add(createElement("busloadSum", (int)Double.parseDouble(schemaDTO.getPrpCPmainLiab().getStaffCount())+""));
	        if(schemaDTO.getPrpCPmainLiab().getElectricPower()!=null && !"".equals(schemaDTO.getPrpCPmainLiab().getElectricPower()))
	        	root.add(createElement("vehicleSum", (int)Double.parseDouble(schemaDTO.getPrpCPmainLiab().getElectricPower())+""));
	        root.add(createElement("describe",schemaDTO.getPrpCPmain().getRemark()+""));
	        // Casualty data is looked up by the PrpCP policy number.
	        blPrpCPmainCasualty.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ");
	        if(blPrpCPmainCasualty.getSize()>0)
	        {
	        	PrpCPmainCasualtySchema prpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
	        	prpCPmainCasualtySchema=blPrpCPmainCasualty.getArr(0);
	        	if(prpCPmainCasualtySchema.getUnitCount()!=null && !"".equals(prpCPmainCasualtySchema.getUnitCount()))
	        	root.add(createElement("describe", Long.parseLong(prpCPmainCasualtySchema.getUnitCount())+""));
	        }
	        root.add(createElement("uwResult", ""));
	        root.add(createElement("businessArea", ""));
			// The page code lookup here uses the class code, an empty ENDORTYPE and certificate
			// type "E". The risk code is not part of the condition.
			String strPageCode =blPrpWebSource.findPageCode(" CLASSCODE = '"+schemaDTO.getPrpCPmain().getClassCode()+"' AND ENDORTYPE = '' AND CERTITYPE = 'E' AND VALIDSTATUS = '1'");
			// With no page code found, the default ACPN15 is sent.
			if(strPageCode!=null&&!"".equals(strPageCode))
	            root.add(createElement("pageCode", strPageCode+""));
			else
	            root.add(createElement("pageCode", "ACPN15"));
	        root.add(createElement("language", schemaDTO.getPrpCPmain().getLanguage()+""));
	        root.add(createElement("insurancePolicyType", schemaDTO.getPrpCPmain().getPolicyType()+""));
	        // sailDepartDate and insuranceStartDate both take the start date, which must parse as
	        // yyyy-MM-dd.
	        root.add(createElement("sailDepartDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getStartDate()+" 00:00:00"))+""));
	        root.add(createElement("transportMode", schemaDTO.getPrpCPmainCargo().getConveyance()+""));
	        root.add(createElement("correctCode", schemaDTO.getPrpPhead().getEndorseNo()+""));
	        // Declared once and assigned again for the correctProposal section. The second mapping
	        // assigns only for classes 01, 08 (with a matching kind name), 15 and 27, and
	        // otherwise keeps the value set here.
	        String businessClass="";
	        if("01".equals(schemaDTO.getPrpCPmain().getClassCode())){
      		  // Reads the property record loaded at the top for the PrpCP policy.
      		  if("0001".equals(dbPrpCPmainProp.getPossessNature()) || "0002".equals(dbPrpCPmainProp.getPossessNature()) || "0003".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="1";
      		} else if("0004".equals(dbPrpCPmainProp.getPossessNature()) || "0005".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="2";
      		} else if("0006".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="3";
      		}else if("0010".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="4";
      		}else if("0014".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="5";
      		}else if("0015".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="6";
      		}else if("0022".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="7";
      		}else if("0011".equals(dbPrpCPmainProp.getPossessNature())||"0012".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="8";
      		}else if("0028".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="9";
      		}else if("0041".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="10";
      		}else{
      			businessClass="1";
      		}
      	  }else if("08".equals(schemaDTO.getPrpCPmain().getClassCode())){
			  for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++){
				  if("物质损失保险".equals(schemaDTO.getPrpCPitemKind().get(i).getKindName())){
					  businessClass="18";
				  }
			  }
		  }else if("15".equals(schemaDTO.getPrpCPmain().getClassCode())){
			  // The last kind's mode code wins, as in the proposal builder.
			  for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++){
				  if("201".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode()) || "202".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode()) || "203".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode()) ){
					  businessClass="14";
				  }else if("204".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode()) || "205".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode())){
					  businessClass="15";
				  }else if("206".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode())||"207".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode())||"208".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode())||"209".equals(schemaDTO.getPrpCPitemKind().get(i).getModeCode()) ){
					  businessClass="16";
				  }else{
					  businessClass="14";
				  }
			  }
		  }else if("27".equals(schemaDTO.getPrpCPmain().getClassCode())){
			  businessClass="11";
		  }
	        root.add(createElement("businessClass", businessClass+""));
	        root.add(createElement("orgName", blPrpDcompany.translateCode(schemaDTO.getPrpCPmain().getComCode(),true)+""));
	        
	        // The company row must be loaded before the level is read.
	        dbPrpDcompany.getInfo(schemaDTO.getPrpCPmain().getComCode());
	        root.add(createElement("orgLevel", dbPrpDcompany.getComLevel()+""));
	        String orgLevelCN="";
	        if("1".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "总公司";
	        else if("2".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "省公司";
	        else if("3".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "地市";
	        else if("4".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "区县";
	        else if("5".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "科室";
	        else if("6".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "网点";
	        root.add(createElement("orgLevelCN", orgLevelCN+""));
			root.add(createElement("proposalCode", schemaDTO.getPrpCPmain().getProposalNo()+""));
			// policyCode carries the proposal number here as well.
			root.add(createElement("policyCode", schemaDTO.getPrpCPmain().getProposalNo()+""));
			root.add(createElement("agreementCode", schemaDTO.getPrpCPmain().getContractNo()+""));
			root.add(createElement("businessType", schemaDTO.getPrpCPmain().getBusinessType()+""));
			root.add(createElement("policyType", schemaDTO.getPrpCPmain().getBusinessType1()+""));
			String renewalFlag="";
			String renewalProposalCode = "";
			// The renewal count and old policy number come from the PrpCP renewal object, keyed on
			// the PrpCP policy number.
			if(dbPrpCPrenewal.getCount(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ")>0)
			{
				renewalFlag = "续保";
				renewalProposalCode=dbPrpCPrenewal.getOldPolicyNo();
			}else{
				renewalFlag = "非续保";
			}
			root.add(createElement("renewalFlag", renewalFlag+""));
			root.add(createElement("renewalProposalCode", renewalProposalCode+""));
			root.add(createElement("deptCode", schemaDTO.getPrpCPmain().getComCode()+""));
			root.add(createElement("deptCN",blPrpDcompany.translateCode(schemaDTO.getPrpCPmain().getComCode(),true) + ""));
			root.add(createElement("operatorCode",schemaDTO.getPrpCPmain().getHandler1Code() + ""));
			root.add(createElement("businessNature", schemaDTO.getPrpCPmain().getBusinessNature() + ""));
			root.add(createElement("brokerCode", schemaDTO.getPrpCPmain().getAgentCode() + ""));
			root.add(createElement("isPassThirdParty", schemaDTO.getPrpCPmain().getThirdKnow() + ""));
			root.add(createElement("agencyDealCode", schemaDTO.getPrpCPmain().getAgreementNo() + ""));
			root.add(createElement("householdNum", schemaDTO.getPrpCPmain().getSumInsured() + ""));
			String strBusinessProvinceName = "";
			String strBusinessTownName = "";
			String strBusinessCountyName = "";
			String strBusinessAreaName = "";
			strBusinessProvinceName = blPrpDcode
					.translateCode("BusinessZone",schemaDTO.getPrpCPmain().getBusinessProvince(),true);
			strBusinessTownName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCPmain().getBusinessTown(),true);
			strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCPmain().getBusinessCounty(),true);
			strBusinessAreaName =schemaDTO.getPrpCPmain().getBusinessAreaName();
			root.add(createElement("operatorPlace", strBusinessProvinceName+""
							+ strBusinessTownName + strBusinessCountyName
							+ strBusinessAreaName + ""));
			root.add(createElement("realityOperatorCode",schemaDTO.getPrpCPmain().getHandlerCode() + ""));
			root.add(createElement("insuranceStartDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getStartDate()+" 00:00:00"))+""));
			root.add(createElement("insuranceEndDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getEndDate()+" 00:00:00"))+""));
			root.add(createElement("proposalDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getOperateDate()+" 00:00:00"))+""));
			root.add(createElement("proposalType", schemaDTO.getPrpCPmain().getPolicyType() + ""));
			root.add(createElement("inventoryOperatorPlace", ""));
			root.add(createElement("inventoryCode", schemaDTO.getPrpCPmainCargo().getLadingNo() + ""));
			root.add(createElement("inventoryRemark", ""));
			root.add(createElement("sumInsured", schemaDTO.getPrpCPmain().getSumAmount() + ""));
			root.add(createElement("totalPolicyPremium", Double.parseDouble(schemaDTO.getPrpCPmain().getSumPremium()) + ""));
			root.add(createElement("disputeResolve", schemaDTO.getPrpCPmain().getArgueSolution() + ""));
			root.add(createElement("uniteInsuredFlag", schemaDTO.getPrpCPmain().getCoinsFlag() + ""));
			// correctWay and specialCorrectType are filled from the endorsement header here, while
			// the proposal builder sends them empty.
			root.add(createElement("correctWay", schemaDTO.getPrpPhead().getEndorseType()==null?"":schemaDTO.getPrpPhead().getEndorseType() + ""));
			root.add(createElement("correctShortTermRateMode", ""));
			// examineFlag comes from the PrpCP main record here. The correctProposal section uses
			// the header's underwrite code instead.
			root.add(createElement("examineFlag", schemaDTO.getPrpCPmain().getUnderWriteCode() + ""));
			root.add(createElement("specialCorrectType", schemaDTO.getPrpPhead().getEndorType() + ""));
			root.add(createElement("correctType", ""));
			root.add(createElement("endDateType", ""));
			root.add(createElement("judicialAdminister", schemaDTO.getPrpCPmain().getJudicalScope() + ""));
			root.add(createElement("groupTreatyFlag", schemaDTO.getPrpCPmain().getGroupFlag() + ""));
			root.add(createElement("groupTreatyCode", schemaDTO.getPrpCPmain().getGroupNo() + ""));
			root.add(createElement("attributeB", ""));
			root.add(createElement("costBillType", ""));
			// eccflag is "" for null. Because + binds tighter than ?:, the appended "" applies
			// only to the non-null branch.
			root.add(createElement("eccflag", schemaDTO.getPrpCPmain().getEccFlag()==null?"":schemaDTO.getPrpCPmain().getEccFlag() + ""));
			root.add(createElement("netChannel", schemaDTO.getPrpCPmain().getWXChannelCode() + ""));
			root.add(createElement("transferMark", ""));
			root.add(createElement("attribute1", ""));
			root.add(createElement("attribute2", ""));
			root.add(createElement("attribute3", ""));
			root.add(createElement("attribute4", ""));
		//applicant	
			Element Applicant = root.addElement("ApplicantDTO");
			// One risk-level helper serves all four applicant and insured loops in this builder.
			DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
			// ApplicantDTO is created before the check, so it is sent empty when there are no
			// PrpCP insured rows.
			if(schemaDTO.getPrpCPinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCPinsured().size();i++)
				{
					if("2".equals(schemaDTO.getPrpCPinsured().get(i).getInsuredFlag()))
					{
						Applicant.add(createElement("appliCode", schemaDTO.getPrpCPinsured().get(i).getInsuredCode()+""));
						Applicant.add(createElement("appliName", schemaDTO.getPrpCPinsured().get(i).getInsuredName()+""));
						Applicant.add(createElement("appliType", schemaDTO.getPrpCPinsured().get(i).getInsuredType()+""));
						Applicant.add(createElement("identifyType", schemaDTO.getPrpCPinsured().get(i).getIdentifyType()+""));
						Applicant.add(createElement("identifyNumber", schemaDTO.getPrpCPinsured().get(i).getIdentifyNumber()+""));
						Applicant.add(createElement("appliAddress", schemaDTO.getPrpCPinsured().get(i).getInsuredAddress()+""));
						Applicant.add(createElement("applinkerName", schemaDTO.getPrpCPinsured().get(i).getLinkerName()+""));
						Applicant.add(createElement("applinkerAddress", schemaDTO.getPrpCPinsured().get(i).getPostAddress()+""));
						Applicant.add(createElement("appliPostCode", schemaDTO.getPrpCPinsured().get(i).getPostCode()+""));
						Applicant.add(createElement("appliPhoneNumber", schemaDTO.getPrpCPinsured().get(i).getPhoneNumber()+""));
						Applicant.add(createElement("appliPhone", schemaDTO.getPrpCPinsured().get(i).getMobile()+""));
						Applicant.add(createElement("appliNationality", schemaDTO.getPrpCPinsured().get(i).getNationality()+""));
						Applicant.add(createElement("withInsuredRelation", schemaDTO.getPrpCPinsured().get(i).getInsuredIdentity()+""));
						Applicant.add(createElement("appliProfessionType", schemaDTO.getPrpCPinsured().get(i).getOccupation()==null?"":schemaDTO.getPrpCPinsured().get(i).getOccupation()+""));
						Applicant.add(createElement("appliMail", schemaDTO.getPrpCPinsured().get(i).getEmail()+""));
						Applicant.add(createElement("appliNature", schemaDTO.getPrpCPinsured().get(i).getInsuredNature()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(schemaDTO.getPrpCPinsured().get(i).getInsuredCode());
						// The applicant risk level goes in without appending "", so a null level
						// becomes an empty element.
						Applicant.add(createElement("appliInsuredRiskLevel", strRiskLevel));
					}
				}
			}
	//insured
			Element Insured = root.addElement("InsuredDTO");
			if(schemaDTO.getPrpCPinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCPinsured().size();i++)
				{
					// Only insured flag "1" rows fill InsuredDTO. Several insured rows repeat the
					// child names inside one element.
					if("1".equals(schemaDTO.getPrpCPinsured().get(i).getInsuredFlag()))
					{
						Insured.add(createElement("insuredCode", schemaDTO.getPrpCPinsured().get(i).getInsuredCode()+""));
						Insured.add(createElement("insuredName", schemaDTO.getPrpCPinsured().get(i).getInsuredName()+""));
						Insured.add(createElement("insuredType", schemaDTO.getPrpCPinsured().get(i).getInsuredType()+""));
						Insured.add(createElement("insuredFlag", schemaDTO.getPrpCPinsured().get(i).getInsuredFlag()+""));
						Insured.add(createElement("inIdentifyType", schemaDTO.getPrpCPinsured().get(i).getIdentifyType()+""));
						Insured.add(createElement("insuredIdentifyNumber", schemaDTO.getPrpCPinsured().get(i).getIdentifyNumber()+""));
						Insured.add(createElement("insuredAddress", schemaDTO.getPrpCPinsured().get(i).getInsuredAddress()+""));
						Insured.add(createElement("linkerName", schemaDTO.getPrpCPinsured().get(i).getLinkerName()+""));
						Insured.add(createElement("insuredSumMethod", ""));
						Insured.add(createElement("linkerAddress", schemaDTO.getPrpCPinsured().get(i).getPostAddress()+""));
						Insured.add(createElement("linkerPostCode", schemaDTO.getPrpCPinsured().get(i).getPostCode()+""));
						Insured.add(createElement("linkerPhoneNumber", schemaDTO.getPrpCPinsured().get(i).getPhoneNumber()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(schemaDTO.getPrpCPinsured().get(i).getInsuredCode());
						Insured.add(createElement("insuredRiskLevel", strRiskLevel+""));
						Insured.add(createElement("insuredRiskLevelCN", blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)+""));
						// The health condition always comes from the first PrpCP insured nature
						// row.
						if (schemaDTO.getPrpCPinsuredNature()!=null&& schemaDTO.getPrpCPinsuredNature().size()>0) {
							Insured.add(createElement("healthCondition", schemaDTO.getPrpCPinsuredNature().get(0).getHealth()+""));
						}else{
							Insured.add(createElement("healthCondition", ""));
						}
						Insured.add(createElement("insuredSideline", ""));
						Insured.add(createElement("insuredPhone", schemaDTO.getPrpCPinsured().get(i).getMobile()+""));
						Insured.add(createElement("insuredNationality", schemaDTO.getPrpCPinsured().get(i).getNationality()+""));
						Insured.add(createElement("professionType", schemaDTO.getPrpCPinsured().get(i).getOccupation()==null?"":schemaDTO.getPrpCPinsured().get(i).getOccupation()+""));
						Insured.add(createElement("mail", schemaDTO.getPrpCPinsured().get(i).getEmail()+""));
						Insured.add(createElement("insuredNature", schemaDTO.getPrpCPinsured().get(i).getInsuredNature()+""));
						Insured.add(createElement("withApplicantRelation", schemaDTO.getPrpCPinsured().get(i).getApplyrealation()==null?"":schemaDTO.getPrpCPinsured().get(i).getApplyrealation()+""));
					}
				}
			}
	//address
			if(schemaDTO.getPrpCPaddress().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCPaddress().size();i++){
					Element Address = root.addElement("AddressDTO");
					// The leading "" changes nothing; a null code still becomes "null".
					Address.add(createElement("postCode", "" + schemaDTO.getPrpCPaddress().get(i).getAddressCode()+""));
					Address.add(createElement("address", "" + schemaDTO.getPrpCPaddress().get(i).getAddressName()+""));
				}
			}
			
			
	//CurrencyType
			BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
			// One CurrencyTypeDTO from the PrpCP fee record.
			Element CurrencyType = root.addElement("CurrencyTypeDTO");
			CurrencyType.add(createElement("originalCurrency", ""+schemaDTO.getPrpCPfee().getCurrency()+""));
			CurrencyType.add(createElement("sumCurrencyName", blPrpDcurrency.translateCode(schemaDTO.getPrpCPfee().getCurrency2(), true)+""));
			CurrencyType.add(createElement("sumCurrencyCode", schemaDTO.getPrpCPfee().getCurrency2()+""));
			CurrencyType.add(createElement("payCurrency", schemaDTO.getPrpCPfee().getCurrency1()+""));
			// The exchange rate defaults to 0.0 when empty.
			double strexchangeRate=0.0;
			if(schemaDTO.getPrpCPfee().getExchangeRate2()!=null && !"".equals(schemaDTO.getPrpCPfee().getExchangeRate2()))
				strexchangeRate = Double.parseDouble(schemaDTO.getPrpCPfee().getExchangeRate2());
			CurrencyType.add(createElement("exchangeRate", strexchangeRate+""));
	//ChargeSchedule 
			if(schemaDTO.getPrpCPplan().size()>0)			
			{
				// One ChargeScheduleDTO per PrpCP plan row.
				for(int i=0;i<schemaDTO.getPrpCPplan().size();i++)
				{
					Element ChargeSchedule = root.addElement("ChargeScheduleDTO");
					ChargeSchedule.add(createElement("payTimes", schemaDTO.getPrpCPplan().get(i).getPayNo()+""));
					ChargeSchedule.add(createElement("paycause", schemaDTO.getPrpCPplan().get(i).getPayReason()+""));
					String startTime="";
					if(schemaDTO.getPrpCPplan().get(i).getPlanStartDate()!=null && !"".equals(schemaDTO.getPrpCPplan().get(i).getPlanStartDate()))
						startTime =sf.format(sdf.parse(schemaDTO.getPrpCPplan().get(i).getPlanStartDate()+" 00:00:00"));
					ChargeSchedule.add(createElement("startTime", startTime+""));
					String endTime="";
					if(schemaDTO.getPrpCPplan().get(i).getPlanDate()!=null && !"".equals(schemaDTO.getPrpCPplan().get(i).getPlanDate()))
						endTime =sf.format(sdf.parse(schemaDTO.getPrpCPplan().get(i).getPlanDate()+" 00:00:00"));
					ChargeSchedule.add(createElement("endTime", endTime+""));
					// paidupAmounts below subtracts the delinquent fee from the plan fee. A plan
					// fee of 800 with nothing delinquent gives 800.0.
					double douDelinquentFee = 0.00, douPlanFee = 0.00;
					if(schemaDTO.getPrpCPplan().get(i).getPlanFee()!=null && !"".equals(schemaDTO.getPrpCPplan().get(i).getPlanFee()))
						douPlanFee = Double.parseDouble(schemaDTO.getPrpCPplan().get(i).getPlanFee()); //应收保费
					if(schemaDTO.getPrpCPplan().get(i).getDelinquentFee()!=null && !"".equals(schemaDTO.getPrpCPplan().get(i).getDelinquentFee()))
						douDelinquentFee = Double.parseDouble(schemaDTO.getPrpCPplan().get(i).getDelinquentFee()); //滞纳金
					ChargeSchedule.add(createElement("currencyType", schemaDTO.getPrpCPplan().get(i).getCurrency()+""));
					ChargeSchedule.add(createElement("payType", schemaDTO.getPrpCPmain().getPayMode()+""));
					ChargeSchedule.add(createElement("payableAmounts", douPlanFee+""));
					ChargeSchedule.add(createElement("paidupAmounts", (douPlanFee - douDelinquentFee)+""));
					// paycounts needs integer pay times text on the PrpCP main record.
					ChargeSchedule.add(createElement("paycounts", Integer.parseInt(schemaDTO.getPrpCPmain().getPayTimes())+""));
				}			
			}
			
		//ImageInformation
			BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
			List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
			String strPrpMaterialCon = "";
			// Materials are matched on the PrpCP policy number in the business number column.
			strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ";
			prpMateriallist = (ArrayList) blPrpMaterialFacade
					.findByConditions(strPrpMaterialCon);
			if (prpMateriallist.size() > 0) {
				for (int i = 0; i < prpMateriallist.size(); i++) {
					Element ImageInformation = root
							.addElement("ImageInformationDTO");
					ImageInformation.add(createElement("imageCode", ""));
					ImageInformation.add(createElement("ImageName", prpMateriallist.get(i).getFileName()+""));
					ImageInformation.add(createElement("suffix", prpMateriallist.get(i).getFileType()+""));
					ImageInformation.add(createElement("describe", prpMateriallist.get(i).getDescription()+""));
				}
			}
			
		//FrequencyInfo
			if(schemaDTO.getPrpCPitemKindAgri().size()>0)
			{
				// One FrequencyInfoDTO per PrpCP agricultural kind row.
				for(int i=0;i<schemaDTO.getPrpCPitemKindAgri().size();i++)
				{
					Element FrequencyInfo = root.addElement("FrequencyInfoDTO");
					double frequency=0.0;
					if(schemaDTO.getPrpCPitemKindAgri().get(i).getTimes()!=null && !"".equals(schemaDTO.getPrpCPitemKindAgri().get(i).getTimes()))
						frequency = Double.parseDouble(schemaDTO.getPrpCPitemKindAgri().get(i).getTimes());
					FrequencyInfo.add(createElement("frequency", frequency+""));
					String beginDate="";
					if(schemaDTO.getPrpCPitemKindAgri().get(i).getStartDate()!=null && !"".equals(schemaDTO.getPrpCPitemKindAgri().get(i).getStartDate()))
						beginDate = sf.format(sdf.parse(schemaDTO.getPrpCPitemKindAgri().get(i).getStartDate()+" 00:00:00"));
					FrequencyInfo.add(createElement("beginDate", beginDate+""));
					String endDate="";
					if(schemaDTO.getPrpCPitemKindAgri().get(i).getEndDate()!=null && !"".equals(schemaDTO.getPrpCPitemKindAgri().get(i).getEndDate()))
						endDate = sf.format(sdf.parse(schemaDTO.getPrpCPitemKindAgri().get(i).getEndDate()+" 00:00:00"));
					FrequencyInfo.add(createElement("endDate", endDate+""));
					double insureFiguredistributionProportion=0.0;
					if(schemaDTO.getPrpCPitemKindAgri().get(i).getDistributingRate()!=null && !"".equals(schemaDTO.getPrpCPitemKindAgri().get(i).getDistributingRate()))
						insureFiguredistributionProportion = Double.parseDouble(schemaDTO.getPrpCPitemKindAgri().get(i).getDistributingRate());
					FrequencyInfo.add(createElement("insureFiguredistributionProportion", insureFiguredistributionProportion+""));
					double frequencyInsureFigure=0.0;
					if(schemaDTO.getPrpCPitemKindAgri().get(i).getTimesAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKindAgri().get(i).getTimesAmount()))
						frequencyInsureFigure = Double.parseDouble(schemaDTO.getPrpCPitemKindAgri().get(i).getTimesAmount());
					FrequencyInfo.add(createElement("frequencyInsureFigure", frequencyInsureFigure+""));
				}
			}
			
		//PlansDTO	
			Element PlansDTO = root.addElement("PlansDTOList");
			if(schemaDTO.getPrpCPitemKind().size()>0)
			{
				// One PlansDTO per PrpCP item kind. Main or additional fields are chosen by the
				// third character of the calculate flag.
				for (int i = 0; i < schemaDTO.getPrpCPitemKind().size(); i++) {
					String strFlag="";
					int intResult =0;
		        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
		        	// The clause helper is created anew for each kind.
		        	BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		            intResult = dbPrpDkind.getInfo(
		            schemaDTO.getPrpCPmain().getRiskCode(), schemaDTO.getPrpCPitemKind().get(i).getKindCode());
		            if (intResult == 100) {
		            	dbPrpDkind.getInfo("PUB",schemaDTO.getPrpCPitemKind().get(i).getKindCode());
		            }
		            // third character of the calculate flag: '1' main kind, '2' additional kind
		            if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
		            {
		            	strFlag="1";
		            }else if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
		            	strFlag="2";
		            }
					// Added before the branch test, so a kind with an unrecognized flag gets a
					// PlansDTO holding only the two attribute fields.
					Element Plans = PlansDTO.addElement("PlansDTO");
					if("1".equals(strFlag))
					{
						Plans.add(createElement("signSerialNumber", schemaDTO.getPrpCPitemKind().get(i).getItemKindNo()+""));
						Plans.add(createElement("shortTermPremiumRateType", schemaDTO.getPrpCPitemKind().get(i).getShortRateFlag()+""));
						Plans.add(createElement("kindName", schemaDTO.getPrpCPitemKind().get(i).getKindName()+""));
						Plans.add(createElement("kindCode", schemaDTO.getPrpCPitemKind().get(i).getKindCode()+""));
						double seatCount=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getQuantity()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getQuantity()))
							seatCount = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getQuantity());
						Plans.add(createElement("seatCount",seatCount+""));
						Plans.add(createElement("provisionCode", schemaDTO.getPrpCPitemKind().get(i).getKindCode()+""));
						Plans.add(createElement("insuredValue", schemaDTO.getPrpCPitemKind().get(i).getValue()+""));
						double  shortTermRatio =0.00;
						if(schemaDTO.getPrpCPitemKind().get(i).getShortRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getShortRate()))
							shortTermRatio = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getShortRate());
						Plans.add(createElement("shortTermRatio", shortTermRatio+""));
						double  insured =0.00;
						if(schemaDTO.getPrpCPitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getAmount()))
							insured = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getAmount());
						Plans.add(createElement("insured", insured+""));
						
						double  premiumRate =0.00;
						if(schemaDTO.getPrpCPitemKind().get(i).getRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getRate()))
							premiumRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getRate());
						Plans.add(createElement("premiumRate", premiumRate+""));
						double  premium =0.00;
						//---------------------------保费----------------------------
						if(schemaDTO.getPrpCPitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getPremium()))
							premium = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getPremium());
						Plans.add(createElement("premium", premium+""));
						// gross is sent empty in this builder, whereas the proposal builder fills
						// it from the item property record.
						Plans.add(createElement("gross", ""));
						Plans.add(createElement("wages", ""));
						double  fixedPremium =0.00;
						if(schemaDTO.getPrpCPitemKind().get(i).getBasePremium()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getBasePremium()))
							fixedPremium = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getBasePremium());
						Plans.add(createElement("fixedPremium", fixedPremium+""));
						Plans.add(createElement("signType", schemaDTO.getPrpCPitemKind().get(i).getItemCode()+""));
						Plans.add(createElement("signItem", schemaDTO.getPrpCPitemKind().get(i).getItemDetailName()+""));
						Plans.add(createElement("addresSerialNumber", schemaDTO.getPrpCPitemKind().get(i).getAddressNo()+""));
						Plans.add(createElement("insuranceTypeDuty", schemaDTO.getPrpCPitemKind().get(i).getKindCode()+""));
						// The deductible clause text depends only on the risk: TX001, TX002 or
						// TX004 by risk code, or the condition "1 = 0", which matches no rows.
						String strPrpTengageCon ="";
	      			    if("0101".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "0102".equals(schemaDTO.getPrpCPmain().getRiskCode()) 
	      			    		|| "0104".equals(schemaDTO.getPrpCPmain().getRiskCode()) 
	      			    		|| "0105".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "0106".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    	    || "2603".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "2201".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "ZH01".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "ZH02".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
	      			    else if("2604".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "2605".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "2606".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
	      			    else  if("0109".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
	      			    else
	      			    	strPrpTengageCon = " 1 = 0 ";
	      				blPrpCPengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				// Starts at index 1, so the first ordered line is dropped.
	      				for(int j=1; j<blPrpCPengage.getSize(); j++){
	      					sbClause.append(blPrpCPengage.getArr(j).getClauses());
	      				}
						Plans.add(createElement("avoidPayExplain", sbClause.toString()+""));
						Plans.add(createElement("provisionMainName", schemaDTO.getPrpCPitemKind().get(i).getKindName()+""));
						double  mainInsured =0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getAmount()))
							mainInsured = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getAmount());
						Plans.add(createElement("mainInsured", mainInsured+""));
						double  mainPremium =0.0;
						//---------------------------保费----------------------------
						if(schemaDTO.getPrpCPitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getPremium()))
							mainPremium = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getPremium());
						Plans.add(createElement("mainPremium", mainPremium+""));
						double  avoidPayRate =0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()))
							avoidPayRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate());
						Plans.add(createElement("avoidPayRate", avoidPayRate+""));
						double  avoidPayNumber =0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getDeductible()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getDeductible()))
							avoidPayNumber = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getDeductible());
						Plans.add(createElement("avoidPayNumber", avoidPayNumber+""));
						Plans.add(createElement("insuredType", schemaDTO.getPrpCPitemKind().get(i).getModeCode()+""));
						double  yearPremiumRate =0.0;
						if("0106".equals(schemaDTO.getPrpCPmain().getRiskCode()) && schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()))
							yearPremiumRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate());
						Plans.add(createElement("yearPremiumRate", yearPremiumRate+""));
						Plans.add(createElement("personnelType", schemaDTO.getPrpCPitemKind().get(i).getPersonType()+""));
						double singleInsured=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getUnitAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getUnitAmount()))
							singleInsured = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getUnitAmount());
						Plans.add(createElement("singleInsured", singleInsured+""));
						double singlePremium=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getValue()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getValue()))
							singlePremium = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getValue());
						Plans.add(createElement("singlePremium", singlePremium+""));
						double peopleNumber = 0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getQuantity()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getQuantity()))
							peopleNumber = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getQuantity());
						Plans.add(createElement("peopleNumber", peopleNumber+""));
						double singleAvoidPayNumber=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getDeductible()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getDeductible()))
							singleAvoidPayNumber = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getDeductible());
						Plans.add(createElement("singleAvoidPayNumber", singleAvoidPayNumber+""));
						Plans.add(createElement("proposalNum", ""));
						if("15".equals(schemaDTO.getPrpCPmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCPmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpTmain().getRiskCode()) && (schemaDTO.getPrpCPmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCPmain().getLimitAmount())))
			        	Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCPmain().getLimitAmount())+""));
						System.out.println(schemaDTO.getPrpCPitemKind().get(i).getItemKindNo());
						
						blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = '"+schemaDTO.getPrpCPitemKind().get(i).getItemKindNo()+"' ");
			      
			        // For each limit row, each branch can add at most one element. The limit rules
			        // mirror the main-kind rules of the proposal builder.
			        for(int k=0; k<blPrpCPlimit.getSize(); k++){
			    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
			         prpCPlimitSchema =blPrpCPlimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      if("01".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) && !"1517".equals(schemaDTO.getPrpCPmain().getRiskCode()))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCPmain().getClassCode()) && "10".equals(prpCPlimitSchema.getLimitType()) && (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      // Type 02 gives perCompensateLimit except for risks 1502 and 1533. For 1517 it
			      // also gives perAccidentPayLimit.
			      if("02".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
		      			&& !"1502".equals(schemaDTO.getPrpCPmain().getRiskCode()) && !"1533".equals(schemaDTO.getPrpCPmain().getRiskCode()))
		      			{
		      			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
						  if("1517".equals(schemaDTO.getPrpCPmain().getRiskCode()))
				      	  {
				      		perAccidentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
							Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
				      	  }
		      			}
			      if("03".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
		      			&& ("1502".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "1533".equals(schemaDTO.getPrpCPmain().getRiskCode())))
		      			{
		      			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      // The 46/04 pair is joined with else-if, so a row adds at most one
			      // perClaimLimit.
			      if("46".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpCPlimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      if("04".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
				      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      
			      if("08".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      
			      if("05".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					// Additional-kind fields are built the same way as in the proposal builder,
					// but from the PrpCP records.
					if("2".equals(strFlag))
					{
						Plans.add(createElement("appendSignSerialNumber", schemaDTO.getPrpCPitemKind().get(i).getItemKindNo()+""));
						Plans.add(createElement("appendCoinType", schemaDTO.getPrpCPitemKind().get(i).getCurrency()+""));
						Plans.add(createElement("appendShortTermPremiumRateType", schemaDTO.getPrpCPitemKind().get(i).getShortRateFlag()+""));
						double appendShortTermRatio=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getShortRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getShortRate()))
							appendShortTermRatio = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getShortRate());
						Plans.add(createElement("appendShortTermRatio", appendShortTermRatio+""));
						double appendInsured=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getAmount()))
							appendInsured = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getAmount());
						Plans.add(createElement("appendInsured", appendInsured+""));
						double appendPremiumRate=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getRate()))
							appendPremiumRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getRate());
						Plans.add(createElement("appendPremiumRate", appendPremiumRate+""));
						double appendPremium=0.0;
						//---------------------------保费----------------------------
						if(schemaDTO.getPrpCPitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getPremium()))
							appendPremium = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getPremium());
						Plans.add(createElement("appendPremium", appendPremium+""));
						Plans.add(createElement("appendInsureCode", schemaDTO.getPrpCPitemKind().get(i).getKindCode()+""));
						Plans.add(createElement("appendInsureName", schemaDTO.getPrpCPitemKind().get(i).getKindName()+""));
						Plans.add(createElement("appendProvisionCode", schemaDTO.getPrpCPitemKind().get(i).getKindCode()+""));
						Plans.add(createElement("appendProvisionName", schemaDTO.getPrpCPitemKind().get(i).getKindName()+""));
						double appendInsuredOrPayLimit=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getAmount()))
							appendInsuredOrPayLimit = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getAmount());
						Plans.add(createElement("appendInsuredOrPayLimit", appendInsuredOrPayLimit+""));
						double appendYearPremiumRate=0.0;
						if("0106".equals(schemaDTO.getPrpCPmain().getRiskCode()) && schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()))
							appendYearPremiumRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate());
						Plans.add(createElement("appendYearPremiumRate", appendYearPremiumRate+""));
						double appendAvoidPayRate=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate()))
							appendAvoidPayRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getDeductibleRate());
						Plans.add(createElement("appendAvoidPayRate", appendAvoidPayRate+""));
						double appendAvoidPayNumber=0.0;
						if(schemaDTO.getPrpCPitemKind().get(i).getDeductible()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getDeductible()))
							appendAvoidPayNumber = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getDeductible());
						Plans.add(createElement("appendAvoidPayNumber", appendAvoidPayNumber+""));
						double appendSummationPayLimt=0.0;
						double appendOneTimeAccidentPayLimt=0.0;
						double appendOneTimeAccidentAvoidPayLimt=0.0;
						// Risk 0109 reads the in-memory PrpCP limit list, and type 02 adds
						// nothing.
						if("0109".equals(schemaDTO.getPrpCPmain().getRiskCode()))
						{
							for (int j = 0; j < schemaDTO.getPrpCPlimit().size(); j++)
							{
								PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
								prpCPlimitSchema = schemaDTO.getPrpCPlimit().get(j);
								if((prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
								{
									if("01".equals(prpCPlimitSchema.getLimitType()))
									{
										appendOneTimeAccidentPayLimt = Double.parseDouble(prpCPlimitSchema.getLimitFee());
										Plans.add(createElement("appendOneTimeAccidentPayLimt", appendOneTimeAccidentPayLimt+""));
									}else if("02".equals(prpCPlimitSchema.getLimitType())){
										// limit type 02 is not exported
									}else if("03".equals(prpCPlimitSchema.getLimitType())){
										appendOneTimeAccidentAvoidPayLimt = Double.parseDouble(prpCPlimitSchema.getLimitFee());
										Plans.add(createElement("appendOneTimeAccidentAvoidPayLimt", appendOneTimeAccidentAvoidPayLimt+""));
									}else if("04".equals(prpCPlimitSchema.getLimitType())){
										appendSummationPayLimt = Double.parseDouble(prpCPlimitSchema.getLimitFee());
										Plans.add(createElement("appendSummationPayLimt", appendSummationPayLimt+""));
									}
								}
							}
						}
						// Additional clauses are matched by a code ending in the kind code, keyed
						// on the PrpCP policy number.
						String strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE LIKE '%"+schemaDTO.getPrpCPitemKind().get(i).getKindCode()+"' ORDER BY LINENO ";
	      				blPrpCPengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				for(int j=1; j<blPrpCPengage.getSize(); j++){
	      					sbClause.append(blPrpCPengage.getArr(j).getClauses());
	      				}
	      				Plans.add(createElement("appendProvisionContent", sbClause.toString()+""));
	      				// Risk 0124 appends the TX004 lines, so appendAvoidPayExplain can be
	      				// longer than appendProvisionContent.
	      				if("0124".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      				{
	      					strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
		      				blPrpCPengage.query(strPrpTengageCon);
		      				for(int j=1; j<blPrpCPengage.getSize(); j++){
		      					sbClause.append(blPrpCPengage.getArr(j).getClauses());
		      				}
	      				}
	      				Plans.add(createElement("appendAvoidPayExplain", sbClause.toString()+""));
						if("15".equals(schemaDTO.getPrpCPmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCPmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpCPmain().getRiskCode()) && (schemaDTO.getPrpCPmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCPmain().getLimitAmount())))
				        	Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCPmain().getLimitAmount())+""));
						System.out.println(schemaDTO.getPrpCPitemKind().get(i).getItemKindNo());
						
						blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = '"+schemaDTO.getPrpCPitemKind().get(i).getItemKindNo()+"' ");
			      
			        for(int k=0; k<blPrpCPlimit.getSize(); k++){
			    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
			         prpCPlimitSchema =blPrpCPlimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      // Type 01 here applies to every class 15 risk, unlike the main-kind branch,
			      // which skips 1517.
			      if("01".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCPmain().getClassCode()) && "10".equals(prpCPlimitSchema.getLimitType()) && (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      if("02".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) && !"1502".equals(schemaDTO.getPrpTmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("03".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) && "1502".equals(schemaDTO.getPrpCPmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("46".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpCPlimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCPmain().getClassCode())
					      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
					      		{
					    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
							  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
					      		}
			      if("04".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
				      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      
			      if("08".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      if("05".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					Plans.add(createElement("attribute11", ""));
					Plans.add(createElement("attribute12", ""));
				}
	        	}
			//RepealPlans 
			if(schemaDTO.getPrpCPitemKind().size()>0)
			{
				// Endorsement item kinds are read once by endorsement number, ordered by item kind
				// number, and searched for each PrpCP kind.
				String strPrpPitemKindCon = " ENDORSENO = '"+schemaDTO.getPrpPhead().getEndorseNo()+"' ORDER BY ITEMKINDNO ";
				BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
				blPrpPitemKind.query(strPrpPitemKindCon);
				// RepealPlansDTOList is added only when there is at least one PrpCP item kind.
				Element RepealPlansDTO = root.addElement("RepealPlansDTOList");
				for (int i = 0; i < schemaDTO.getPrpCPitemKind().size(); i++) {
					Element RepealPlans = RepealPlansDTO.addElement("RepealPlansDTO");
					RepealPlans.add(createElement("reKindCode", schemaDTO.getPrpCPitemKind().get(i).getKindCode()+""));
					RepealPlans.add(createElement("reKindName", schemaDTO.getPrpCPitemKind().get(i).getKindName()+""));
					double insured =0.00;
					if(schemaDTO.getPrpCPitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getAmount()))
						insured = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getAmount());
					RepealPlans.add(createElement("insured", insured+""));
					double premiumRate =0.00;
					if(schemaDTO.getPrpCPitemKind().get(i).getRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getRate()))
						premiumRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getRate());
					RepealPlans.add(createElement("premiumRate", premiumRate+""));
					double shortRate =0.00;
					if(schemaDTO.getPrpCPitemKind().get(i).getShortRate()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getShortRate()))
						shortRate = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getShortRate());
					RepealPlans.add(createElement("shortRate", shortRate+""));
					
					double premium = 0.0;
					//---------------------------保费----------------------------
					if(blPrpPitemKind.getSize()>0)
					{
						// premium is taken from the endorsement row with the same kind code. If
						// several rows match, the last one with a premium wins, and 0.0 stays when
						// none matches.
						for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
							if (schemaDTO.getPrpCPitemKind().get(i).getKindCode().equals(blPrpPitemKind.getArr(j).getKindCode())) {
								if(blPrpPitemKind.getArr(j).getPremium()!=null && !"".equals(blPrpPitemKind.getArr(j).getPremium()))
						        	premium = Double.parseDouble(blPrpPitemKind.getArr(j).getPremium());
							}
						}
					}
					RepealPlans.add(createElement("premium", premium + ""));
					
					// expensePremium is the PrpCP kind's own premium.
					double expensePremium = 0.0;
					if(schemaDTO.getPrpCPitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCPitemKind().get(i).getPremium()))
							expensePremium = Double.parseDouble(schemaDTO.getPrpCPitemKind().get(i).getPremium());						
					RepealPlans.add(createElement("expensePremium", expensePremium + ""));
					
					double returnPremium = 0.0;
					//---------------------------保费----------------------------
					if(blPrpPitemKind.getSize()>0)
					{
						for (int j = 0; j < blPrpPitemKind.getSize(); j++) {							
							   if(blPrpPitemKind.getArr(j).getPremium()!=null && !"".equals(blPrpPitemKind.getArr(j).getPremium()))
						        	returnPremium = Double.parseDouble(blPrpPitemKind.getArr(j).getPremium());
						}
					}
					
					RepealPlans.add(createElement("returnPremium", returnPremium + ""));
				}
			}
			//Subsidy
			String strPrpTsubsidyCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"'";
			// Subsidy rows come from the PrpCP subsidy table by policy number. Codes map to RS3 to
			// RS7, and an unknown code keeps the previous row's type.
			blPrpCPsubsidy.query(strPrpTsubsidyCon);
			PrpCPsubsidySchema prpCPsubsidySchema = new PrpCPsubsidySchema();
			String subsidyType="";
			if(blPrpCPsubsidy.getSize()>0)
			{
				for(int i=0;i<blPrpCPsubsidy.getSize();i++)
				{
					prpCPsubsidySchema=blPrpCPsubsidy.getArr(i);
					Element Subsidy = root.addElement("SubsidyDTO");
					if("03".equals(prpCPsubsidySchema.getSubsidyCode()))
					  subsidyType="RS3";
					else if("04".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS4";
					else if("05".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS5";
					else if("06".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS6";
					else if("07".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS7";
					Subsidy.add(createElement("subsidyType", subsidyType+""));
					Subsidy.add(createElement("subsidyWay", blPrpCPsubsidy.getArr(i).getSubsidytype()+""));
					Subsidy.add(createElement("subsidyUnit", blPrpCPsubsidy.getArr(i).getSubsidyDepartment()+""));
					double subsidyRatio =0.00;
					if(prpCPsubsidySchema.getSubsidyRate()!=null && !"".equals(prpCPsubsidySchema.getSubsidyRate()))
						subsidyRatio = Double.parseDouble(prpCPsubsidySchema.getSubsidyRate());
					Subsidy.add(createElement("subsidyRatio", subsidyRatio+""));
					double subsidyAmounts =0.00;
					if(prpCPsubsidySchema.getSubsidyPremium()!=null && !"".equals(prpCPsubsidySchema.getSubsidyPremium()))
						subsidyAmounts = Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium());
					Subsidy.add(createElement("subsidyAmounts", subsidyAmounts+""));
				
				}
			}
		//SpecialConvention
			if(schemaDTO.getPrpCPengage().size()>0)
			{
				// Special conventions come from the in-memory PrpCP engage list. Names are looked
				// up in the clause table, and the first row wins.
				BLPrpDclause blPrpDclause = new BLPrpDclause();
				for(int i=0;i<schemaDTO.getPrpCPengage().size();i++)
				{
					Element SpecialConvention = root.addElement("SpecialConventionDTO");
					SpecialConvention.add(createElement("specialTermCode", schemaDTO.getPrpCPengage().get(i).getClauseCode()+""));
					String strPrpDclauseCon ="";
					strPrpDclauseCon=" CLAUSECODE = '"+schemaDTO.getPrpCPengage().get(i).getClauseCode()+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					String strClauseName="";
					if(blPrpDclause.getSize()>0)
					strClauseName =blPrpDclause.getArr(0).getClauseName();
					SpecialConvention.add(createElement("specialTermName", strClauseName+""));
					SpecialConvention.add(createElement("specialTermContent", schemaDTO.getPrpCPengage().get(i).getClauses()+""));
				}
			}
	//		OutLay
			Element OutlayDTO = root.addElement("OutlayDTO");
			// Outlay fields follow the proposal builder: the charge amount is the sum premium
			// times the discount rate over 100, and both values must parse.
			if(schemaDTO.getPrpCPmain().getDisRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getDisRate()))
				OutlayDTO.add(createElement("handlingChargeRatio", Double.parseDouble(schemaDTO.getPrpCPmain().getDisRate())+""));
			if(schemaDTO.getPrpCPmain().getSumPremium()!=null && !"".equals(schemaDTO.getPrpCPmain().getSumPremium()))
				OutlayDTO.add(createElement("handlingChargeAmounts", (Double.parseDouble(schemaDTO.getPrpCPmain().getSumPremium())*Double.parseDouble(schemaDTO.getPrpCPmain().getDisRate())/100)+""));
			if(schemaDTO.getPrpCPmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getBasePerformanceRate()))
				OutlayDTO.add(createElement("basicPerformance", Double.parseDouble(schemaDTO.getPrpCPmain().getBasePerformanceRate())+""));
			if(schemaDTO.getPrpCPmain().getEncouragePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getEncouragePerformanceRate()))
				OutlayDTO.add(createElement("variablePerformance", Double.parseDouble(schemaDTO.getPrpCPmain().getEncouragePerformanceRate())+""));
			if(schemaDTO.getPrpCPmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getBasePerformanceRate()))
				OutlayDTO.add(createElement("attributeARatio", (Double.parseDouble(schemaDTO.getPrpCPmain().getBasePerformanceRate())+Double.parseDouble(schemaDTO.getPrpCPmain().getEncouragePerformanceRate()))+""));
		//ship
			Element ShipDTO = root.addElement("ShipDTO");
			// The root ship fields come from the PrpCP ship record.
			ShipDTO.add(createElement("shipName", schemaDTO.getPrpCPitemShip().getShipCName()+""));
			ShipDTO.add(createElement("shipOnceName", schemaDTO.getPrpCPitemShip().getOldShipName()+""));
			ShipDTO.add(createElement("shipOwer", schemaDTO.getPrpCPitemShip().getShipOwner()+""));
			ShipDTO.add(createElement("shipRegisterNum", schemaDTO.getPrpCPitemShip().getMakeContractNo()+""));
			ShipDTO.add(createElement("buildCountryCode", schemaDTO.getPrpCPitemShip().getCountryCode()+""));
			ShipDTO.add(createElement("buildCountryCN", blPrpDcode
					.translateCode("CountryCode",schemaDTO.getPrpCPitemShip().getCountryCode(),true)+""));
			ShipDTO.add(createElement("buildPlace", schemaDTO.getPrpCPitemShip().getMakeArea()+""));
			ShipDTO.add(createElement("manufacturer", schemaDTO.getPrpCPitemShip().getMakeFactory()+""));
			ShipDTO.add(createElement("makingYear", schemaDTO.getPrpCPitemShip().getMakeYearMonth()+""));
			ShipDTO.add(createElement("shipKind", schemaDTO.getPrpCPitemShip().getShipTypeCode()+""));
			ShipDTO.add(createElement("shipKindCN", blPrpDcode
					.translateCode("ShipTypeCode",schemaDTO.getPrpCPitemShip().getShipTypeCode(),true)+""));
			ShipDTO.add(createElement("shipUse", schemaDTO.getPrpCPitemShip().getShipUsage()+""));
			ShipDTO.add(createElement("shipStructure", schemaDTO.getPrpCPitemShip().getShipStruct()+""));
			ShipDTO.add(createElement("shipStructureCN", blPrpDcode
					.translateCode("ShipStruct",schemaDTO.getPrpCPitemShip().getShipStruct(),true)+""));
			ShipDTO.add(createElement("shipPort", schemaDTO.getPrpCPitemShip().getShipPort()+""));
			ShipDTO.add(createElement("shipFlag", schemaDTO.getPrpCPitemShip().getShipFlag()+""));
			ShipDTO.add(createElement("shipGrade", schemaDTO.getPrpCPitemShip().getStepHull()+""));
			if(schemaDTO.getPrpCPitemShip().getTonCount()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getTonCount()))
				ShipDTO.add(createElement("sumTon", schemaDTO.getPrpCPitemShip().getTonCount()+""));
			if(schemaDTO.getPrpCPitemShip().getNetTonCount()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getNetTonCount()))
			ShipDTO.add(createElement("horsepower", schemaDTO.getPrpCPitemShip().getNetTonCount()+""));
			if(schemaDTO.getPrpCPitemShip().getSeatCount()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getSeatCount()))
			ShipDTO.add(createElement("places", schemaDTO.getPrpCPitemShip().getSeatCount()+""));
			if(schemaDTO.getPrpCPitemShip().getShipLength()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getShipLength()))
			ShipDTO.add(createElement("shipSumlength", schemaDTO.getPrpCPitemShip().getShipLength()+""));
			if(schemaDTO.getPrpCPitemShip().getShipDepth()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getShipDepth()))
			ShipDTO.add(createElement("shipDepth", schemaDTO.getPrpCPitemShip().getShipDepth()+""));
			if(schemaDTO.getPrpCPitemShip().getShipWidth()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getShipWidth()))
			ShipDTO.add(createElement("shipWidth", schemaDTO.getPrpCPitemShip().getShipWidth()+""));
			if(schemaDTO.getPrpCPitemShip().getHorsePower()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getHorsePower()))
			ShipDTO.add(createElement("mainFramePower", schemaDTO.getPrpCPitemShip().getHorsePower()+""));
			if(schemaDTO.getPrpCPitemShip().getLoadTon()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getLoadTon()))
			ShipDTO.add(createElement("load", schemaDTO.getPrpCPitemShip().getLoadTon()+""));
			ShipDTO.add(createElement("sailingAreaType", schemaDTO.getPrpCPitemShip().getSailAreaCode()+""));
			ShipDTO.add(createElement("sailingAreaTypeCN", schemaDTO.getPrpCPitemShip().getSailAreaName()+""));
			//所附条款的concreteSailingArea
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			// Collects the PrpCP ship clause lines, with the same LF001 code match and title-flag
			// filter as the proposal builder.
			StringBuffer strBuffer=new StringBuffer();
			// All PrpCP engage rows of the policy are read in serial then line order.
			blPrpCPengage.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ORDER BY SERIALNO, LINENO");
			for(int i=0;i<blPrpCPengage.getSize();i++){
				PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
				prpCPengageSchema=blPrpCPengage.getArr(i);
				if(prpCPengageSchema.getClauseCode().charAt(0)=='L' && prpCPengageSchema.getClauseCode().length()>=8 && prpCPengageSchema.getClauseCode().substring(0, 5).equals("LF001") && 
						Integer.parseInt(prpCPengageSchema.getClauseCode().substring(5, 8))==Integer.parseInt(schemaDTO.getPrpCPitemShip().getItemNo()) && 
						!prpCPengageSchema.getTitleFlag().equals("0"))
				{
					strBuffer.append(prpCPengageSchema.getClauses());
				}
			}
			ShipDTO.add(createElement("concreteSailingArea", schemaDTO.getPrpCPitemShip().getSailScope()+""+strBuffer.toString()+""));
			//TransportTool
			if(schemaDTO.getPrpCPitemDevice().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCPitemDevice().size();i++)
				{
					Element TransportTool = root.addElement("TransportToolDTO");
					TransportTool.add(createElement("licenseTagNum", schemaDTO.getPrpCPitemDevice().get(i).getDeviceNo()+""));
					TransportTool.add(createElement("brandType", schemaDTO.getPrpCPitemDevice().get(i).getModel()+""));
					TransportTool.add(createElement("engineCode", schemaDTO.getPrpCPitemDevice().get(i).getEngineNo()+""));
					TransportTool.add(createElement("frameCode", schemaDTO.getPrpCPitemDevice().get(i).getFrameNo()+""));
					TransportTool.add(createElement("seatType", schemaDTO.getPrpCPitemDevice().get(i).getUsage()+""));
					double checkBusload = 0.0;
					if(schemaDTO.getPrpCPitemDevice().get(i).getPreUseTemperature()!=null && !"".equals(schemaDTO.getPrpCPitemDevice().get(i).getPreUseTemperature()))
						checkBusload =Double.parseDouble(schemaDTO.getPrpCPitemDevice().get(i).getPreUseTemperature());
					TransportTool.add(createElement("checkBusload", checkBusload+""));
					TransportTool.add(createElement("roadGrade", schemaDTO.getPrpCPitemDevice().get(i).getFuelName()+""));
				}
			}
						
		//Target
			Element TargetDTO = root.addElement("TargetDTO");
			TargetDTO.add(createElement("productDateNum", ""));
			TargetDTO.add(createElement("yearDepreciationRate", ""));
			TargetDTO.add(createElement("useLocation", ""));
			TargetDTO.add(createElement("useAreas", ""));
		        	
		//ThirdPartyDuty	
			Element ThirdPartyDuty = root.addElement("ThirdPartyDutyDTOList");
			// Third-party values come from the first PrpCP item kind whose code matches the
			// configured third-party kind.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
			// These shared values are reused for the correctProposal third-party rows. They are
			// reassigned there only when a PrpC third-party kind is found.
			String strAmount ="",strCalculateFlag="",strShortRateFlag="",strShortRate="",strRate="",strPremium="",strShortRateTypeCN="",strCalculateName="";
			String strKindThird = AppConfig.get("sysconst.KINDCODE_THIRDPART");
			blPrpCPitemKind.query(" policyno = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' " +
					"AND KINDCODE = '" + strKindThird + "'");
			if (blPrpCPitemKind.getSize() > 0){
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(0);
				strAmount = prpCPitemKindSchema.getAmount();
				strCalculateFlag = prpCPitemKindSchema.getCalculateFlag();
				if("Y".equals(strCalculateFlag))strCalculateName="是";
				else strCalculateName="否";
				strShortRateFlag = prpCPitemKindSchema.getShortRateFlag();
				strShortRate = prpCPitemKindSchema.getShortRate();
				strRate = prpCPitemKindSchema.getRate();
				strPremium = prpCPitemKindSchema.getPremium();
			}
			// Every PrpCP limit row of the policy becomes one ThirdPartyDutyDTO.
			blPrpCPlimit.query(" policyno = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"'");
			for(int i=0;i<blPrpCPlimit.getSize();i++){
				PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
				prpCPlimitSchema = blPrpCPlimit.getArr(i);
				Element ThirdParty = ThirdPartyDuty.addElement("ThirdPartyDutyDTO");
				ThirdParty.add(createElement("currency", prpCPlimitSchema.getCurrency()+""));
				if(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
					ThirdParty.add(createElement("amount", prpCPlimitSchema.getLimitFee()+""));
				if("06".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "02"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("totalCompensateLimit3", Double.parseDouble(strAmount)+""));
				}else if("03".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "33"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentCasualtiesLimit3",  Double.parseDouble(strAmount)+""));
				}else if("04".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "32"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perClaimLimit3",  Double.parseDouble(strAmount)+""));
				}else if("05".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "92"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentPropertyLimit3",  Double.parseDouble(strAmount)+""));
				}else if("09".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "41"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentAvoidPayAmounts3",  Double.parseDouble(strAmount)+""));
				}else if("10".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "96"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentBlameLimit3",   Double.parseDouble(strAmount)+""));
				}
				if(strAmount!=null && !"".equals(strAmount))
					ThirdParty.add(createElement("blameLimit3",  Double.parseDouble(strAmount)+""));
				ThirdParty.add(createElement("reckoninPremiumLimitFlag", strCalculateFlag+""));
				ThirdParty.add(createElement("shortRateType", strShortRateFlag+""));
				ThirdParty.add(createElement("shortRate",  strShortRate+""));
				if(strRate!=null && !"".equals(strRate))
					ThirdParty.add(createElement("premiumRate3",  Double.parseDouble(strRate)+""));
				if(strPremium!=null && !"".equals(strPremium))
					ThirdParty.add(createElement("premium3",  Double.parseDouble(strPremium)+""));
				ThirdParty.add(createElement("limitTypeCN", blPrpDlimit
						.translateCode(schemaDTO.getPrpCPmain().getRiskCode(),prpCPlimitSchema.getLimitType(),true)+""));
				ThirdParty.add(createElement("currencyCN", blPrpDcurrency.translateCode(prpCPlimitSchema.getCurrency(),true)+""));
				
				// Flags 1 to 4 set the label. Any other flag keeps the label from the previous
				// row, or "" on the first row.
				if(strShortRateFlag.equals("1"))
					strShortRateTypeCN="短期费率表";
				else if(strShortRateFlag.equals("2"))
					strShortRateTypeCN="日比例";
				else if(strShortRateFlag.equals("3"))
					strShortRateTypeCN="不计";
				else if(strShortRateFlag.equals("4"))
					strShortRateTypeCN="月比例";
				ThirdParty.add(createElement("shortRateTypeCN", strShortRateTypeCN+""));
				ThirdParty.add(createElement("reckoninPremiumLimitFlagCN", strCalculateName+""));
			}
        	
			
			
	//CorrectProposal        	
			Element correctProposal = root.addElement("correctProposal");
			// From here the same field set is built from the PrpC records into the correctProposal
			// child. Helpers and several locals from the root section are reused.
			correctProposal.add(createElement("insuranceClass", schemaDTO.getPrpCmain().getClassCode()+""));
			correctProposal.add(createElement("insuranceCultivationType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceBusinessType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceFreightType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceSubscribeType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceCommonPenatesType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceSpecialPenatesType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceCreditKeepAssetsType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceProjectType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceTransportType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceAccidentType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceShipType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceCultionType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceShortTimeType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceBigillnessType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceEnsureType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceResponsibilityType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("editType", ""));
	        correctProposal.add(createElement("objectName", ""));
	        correctProposal.add(createElement("orgCode", schemaDTO.getPrpCmain().getComCode()+""));
	        correctProposal.add(createElement("subDptCode", ""));
	        correctProposal.add(createElement("uwAuthority", ""));
	        correctProposal.add(createElement("uwAuthorityBranch", ""));
	        correctProposal.add(createElement("claimAuthority", ""));
	        // The PrpC main-kind pass repeats the root logic with the PrpC records and the PrpC
	        // limit helper.
	        for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++)
	        {
	        	int intResult =0;
	        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
	            intResult = dbPrpDkind.getInfo(
	            schemaDTO.getPrpCmain().getRiskCode(), schemaDTO.getPrpCitemKind().get(i).getKindCode());
	            if (intResult == 100) {
	            	dbPrpDkind.getInfo("PUB",schemaDTO.getPrpCitemKind().get(i).getKindCode());
	            }
	            if (dbPrpDkind.getCalculateFlag().length() >= 3
	                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
	            {
	            	// Without braces the amount check guards only the mainInsuredNum line.
	            	if(schemaDTO.getPrpCitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getAmount()))
	            	correctProposal.add(createElement("mainInsuredNum", Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getAmount())+""));
	            	blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = "+schemaDTO.getPrpCitemKind().get(i).getItemKindNo()+"");
	    	        for(int k=0; k<blPrpClimit.getSize(); k++){
	    	    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
	    	    	 prpClimitSchema =blPrpClimit.getArr(k);
	             	if("04".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
	             			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
	             			&& !"1517".equals(schemaDTO.getPrpCmain().getRiskCode())
	             			&& !"1523".equals(schemaDTO.getPrpCmain().getRiskCode())
	             			&& !"1540".equals(schemaDTO.getPrpTmain().getRiskCode()))
	             		correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	             	if("01".equals(prpClimitSchema.getLimitType()) && "1517".equals(schemaDTO.getPrpCmain().getRiskCode())
	             			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
		             	correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	             	if("02".equals(prpClimitSchema.getLimitType()) && ("1523".equals(schemaDTO.getPrpCmain().getRiskCode()) || "1540".equals(schemaDTO.getPrpCmain().getRiskCode()))
	             			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
		             	correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	    	        }
	            }
	        }
	        // Second PrpC pass over every item kind, assigning into the blameLimitSum left by the
	        // root section.
	        for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++)
	        {
	        	blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = "+schemaDTO.getPrpCitemKind().get(i).getItemKindNo()+"");
	    	      
	    	         for(int k=0; k<blPrpClimit.getSize(); k++){
	    	    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
	    	    	 prpClimitSchema =blPrpClimit.getArr(k);
	             if("06".equals(prpClimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCmain().getClassCode())
	             		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
	             	correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	             if(prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
	            	 blameLimitSum = Double.parseDouble(prpClimitSchema.getLimitFee());
	    	        }
	        }
	        // blameLimitSum is not reset before the PrpC pass, so when no PrpC limit row has a
	        // fee, the root's value is written here.
	        correctProposal.add(createElement("blameLimitSum", blameLimitSum+""));
	        correctProposal.add(createElement("totalCompensateYearLimit", ""));
	        correctProposal.add(createElement("operatorDate", sf.format(new Date())+""));
	        correctProposal.add(createElement("specialCustomer", ""));
	        // Tax payer data here is keyed on the PrpC policy number, where the root section used
	        // the PrpCP proposal number.
	        result = ilogCommon.getTaxPayerInfomation("E",schemaDTO.getPrpCmain().getPolicyNo(),schemaDTO.getPrpPhead().getEndorseNo());
	        correctProposal.add(createElement("taxPayerType", result[0]+""));
	        correctProposal.add(createElement("taxPayerImageSize", result[1]+""));
	        correctProposal.add(createElement("invoiceType", result[2]+""));
	        correctProposal.add(createElement("underWritingCode", strUserCode+""));
	        correctProposal.add(createElement("preferentialRatio", Double.parseDouble(schemaDTO.getPrpCmain().getDiscount())+""));
	        if(schemaDTO.getPrpCmain().getAgentCode()!=null && !"".equals(schemaDTO.getPrpCmain().getAgentCode()))
	        {
	        	blPrpDagent.query(" AGENTCODE = '"+schemaDTO.getPrpCmain().getAgentCode()+"'");
	        	if(blPrpDagent.getSize()>0)
	        	{
	        		PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
	        		prpDagentSchema=blPrpDagent.getArr(0);
	        		if(prpDagentSchema.getCreStartDate()!=null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate()))
	        			correctProposal.add(createElement("agencyOrganStartTime",  sf.format(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"))+""));
	        		if(prpDagentSchema.getCreEndDate()!=null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate()))
	        			correctProposal.add(createElement("agencyOrganEndTime", sf.format(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"))+""));
	        	}
	        }
	        if(schemaDTO.getPrpCmain().getAgreementNo()!=null && !"".equals(schemaDTO.getPrpCmain().getAgreementNo()))
	        {
	        	PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
	        	prpDagreementDto=blPrpDagreementFacade.findByPrimaryKey(schemaDTO.getPrpCmain().getAgreementNo());
        		if(prpDagreementDto.getStartDate()!=null && !"".equals(prpDagreementDto.getStartDate()))
        			correctProposal.add(createElement("agencyStartTime",  sf.format(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"))+""));
        		if(prpDagreementDto.getEndDate()!=null && !"".equals(prpDagreementDto.getEndDate()))
        			correctProposal.add(createElement("agencyEndTime",  sf.format(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"))+""));
	        }
	        if(schemaDTO.getPrpCmain().getSignDate()!=null && !"".equals(schemaDTO.getPrpCmain().getSignDate()))
	        	correctProposal.add(createElement("touchTime",  sf.format(sdf.parse(schemaDTO.getPrpCmain().getSignDate()+" 00:00:00"))+""));
	        if(!"1536".equals(schemaDTO.getPrpCmain().getRiskCode()))
	        	correctProposal.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1526", schemaDTO.getPrpCmainLiab().getBusinessDetail(),schemaDTO.getPrpCmain().getRiskCode())+""));
	        else
	        	correctProposal.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1536", schemaDTO.getPrpCmainLiab().getBusinessDetail(),schemaDTO.getPrpCmain().getRiskCode())+""));
	        if(schemaDTO.getPrpCmainLiab().getStaffCount()!=null && !"".equals(schemaDTO.getPrpCmainLiab().getStaffCount()))
	        	correctProposal.add(createElement("busloadSum",  (int)Double.parseDouble(schemaDTO.getPrpCmainLiab().getStaffCount())+""));
	        if(schemaDTO.getPrpCmainLiab().getElectricPower()!=null && !"".equals(schemaDTO.getPrpCmainLiab().getElectricPower()))
	        	correctProposal.add(createElement("vehicleSum", (int)Double.parseDouble(schemaDTO.getPrpCmainLiab().getElectricPower())+""));
	        correctProposal.add(createElement("describe",schemaDTO.getPrpCmain().getRemark()+""));
	        blPrpCmainCasualty.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ");
	        if(blPrpCmainCasualty.getSize()>0)
	        {
	        	PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
	        	prpCmainCasualtySchema=blPrpCmainCasualty.getArr(0);
	        	if(prpCmainCasualtySchema.getUnitCount()!=null && !"".equals(prpCmainCasualtySchema.getUnitCount()))
	        		correctProposal.add(createElement("describe", Long.parseLong(prpCmainCasualtySchema.getUnitCount())+""));
	        }
	        correctProposal.add(createElement("uwResult", ""));
	        correctProposal.add(createElement("businessArea", ""));
	        // strPageCode is reassigned from a lookup on the PrpC class code with the same
	        // endorsement conditions.
	        strPageCode =blPrpWebSource.findPageCode(" CLASSCODE = '"+schemaDTO.getPrpCmain().getClassCode()+"'" +
					"AND ENDORTYPE = '' AND CERTITYPE = 'E'  AND VALIDSTATUS = '1'");
			if(strPageCode!=null&&!"".equals(strPageCode)){
	            correctProposal.add(createElement("pageCode", strPageCode+""));
			}
			else
		            correctProposal.add(createElement("pageCode", "ACPN15"));
	        correctProposal.add(createElement("language", schemaDTO.getPrpCmain().getLanguage()+""));
	        correctProposal.add(createElement("insurancePolicyType", schemaDTO.getPrpCmain().getPolicyType()+""));
	        correctProposal.add(createElement("sailDepartDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getStartDate()+" 00:00:00"))+""));
	        correctProposal.add(createElement("transportMode", schemaDTO.getPrpCmainCargo().getConveyance()+""));
	        correctProposal.add(createElement("correctCode", schemaDTO.getPrpPhead().getEndorseNo()+""));
	        // businessClass keeps its root value unless one of these branches assigns it.
	        if("01".equals(schemaDTO.getPrpCmain().getClassCode())){
	      		  if("0001".equals(dbPrpCmainProp.getPossessNature()) || "0002".equals(dbPrpCmainProp.getPossessNature()) || "0003".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="1";
	      		} else if("0004".equals(dbPrpCmainProp.getPossessNature()) || "0005".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="2";
	      		} else if("0006".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="3";
	      		}else if("0010".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="4";
	      		}else if("0014".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="5";
	      		}else if("0015".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="6";
	      		}else if("0022".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="7";
	      		}else if("0011".equals(dbPrpCmainProp.getPossessNature())||"0012".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="8";
	      		}else if("0028".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="9";
	      		}else if("0041".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="10";
	      		}else{
	      			businessClass="1";
	      		}
	      	  }else if("08".equals(schemaDTO.getPrpCmain().getClassCode())){
				  for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++){
					  if("物质损失保险".equals(schemaDTO.getPrpCitemKind().get(i).getKindName())){
						  businessClass="18";
					  }
				  }
			  }else if("15".equals(schemaDTO.getPrpCmain().getClassCode())){
				  for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++){
					  if("201".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode()) || "202".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode()) || "203".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode()) ){
						  businessClass="14";
					  }else if("204".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode()) || "205".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode())){
						  businessClass="15";
					  }else if("206".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode())||"207".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode())||"208".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode())||"209".equals(schemaDTO.getPrpCitemKind().get(i).getModeCode()) ){
						  businessClass="16";
					  }else{
						  businessClass="14";
					  }
				  }
			  }else if("27".equals(schemaDTO.getPrpCmain().getClassCode())){
				  businessClass="11";
			  }
	        correctProposal.add(createElement("businessClass", businessClass+""));
	        correctProposal.add(createElement("orgName", blPrpDcompany
					.translateCode(schemaDTO.getPrpCmain().getComCode(),true)+""));
	        
	        // Reloading the company row for the PrpC company code replaces the level that was read
	        // for the root.
	        dbPrpDcompany.getInfo(schemaDTO.getPrpCmain().getComCode());
	        correctProposal.add(createElement("orgLevel", dbPrpDcompany.getComLevel()+""));
	        String orgLevelCNE="";
	        if("1".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "总公司";
	        else if("2".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "省公司";
	        else if("3".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "地市";
	        else if("4".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "区县";
	        else if("5".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "科室";
	        else if("6".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "网点";
	        correctProposal.add(createElement("orgLevelCN", orgLevelCNE+""));
			correctProposal.add(createElement("proposalCode", schemaDTO.getPrpCmain().getProposalNo()+""));
			correctProposal.add(createElement("policyCode", schemaDTO.getPrpCmain().getProposalNo()+""));
			correctProposal.add(createElement("agreementCode", schemaDTO.getPrpCmain().getContractNo()+""));
			correctProposal.add(createElement("businessType", schemaDTO.getPrpCmain().getBusinessType()+""));
			correctProposal.add(createElement("policyType", schemaDTO.getPrpCmain().getBusinessType1()+""));
			String renewalFlagE="";
			String renewalProposalCodeE = "";
			// Renewal data for this section uses the PrpC renewal object and policy number.
			if(dbPrpCrenewal.getCount(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ")>0)
			{
				renewalFlagE = "续保";
				renewalProposalCodeE=dbPrpCrenewal.getOldPolicyNo();
			}else{
				renewalFlagE = "非续保";
			}
			correctProposal.add(createElement("renewalFlag", renewalFlagE+""));
			correctProposal.add(createElement("renewalProposalCode", renewalProposalCodeE+""));
			correctProposal.add(createElement("deptCode", schemaDTO.getPrpCmain().getComCode()+""));
			correctProposal.add(createElement("deptCN",blPrpDcompany.translateCode(schemaDTO.getPrpCmain().getComCode(),true) + ""));
			correctProposal.add(createElement("operatorCode",schemaDTO.getPrpCmain().getHandler1Code() + ""));
			correctProposal.add(createElement("businessNature", schemaDTO.getPrpCmain().getBusinessNature() + ""));
			correctProposal.add(createElement("brokerCode", schemaDTO.getPrpCmain().getAgentCode() + ""));
			correctProposal.add(createElement("isPassThirdParty", schemaDTO.getPrpCmain().getThirdKnow() + ""));
			correctProposal.add(createElement("agencyDealCode", schemaDTO.getPrpCmain().getAgreementNo() + ""));
			correctProposal.add(createElement("householdNum", schemaDTO.getPrpCmain().getSumInsured() + ""));
			String strBusinessProvinceNameE = "";
			String strBusinessTownNameE = "";
			String strBusinessCountyNameE = "";
			String strBusinessAreaNameE = "";
			strBusinessProvinceNameE = blPrpDcode
					.translateCode("BusinessZone",schemaDTO.getPrpCmain().getBusinessProvince(),true);
			strBusinessTownNameE = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCmain().getBusinessTown(),true);
			strBusinessCountyNameE = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCmain().getBusinessCounty(),true);
			strBusinessAreaNameE =schemaDTO.getPrpCmain().getBusinessAreaName();
			correctProposal.add(createElement("operatorPlace", strBusinessProvinceNameE+""
							+ strBusinessTownNameE + strBusinessCountyNameE
							+ strBusinessAreaNameE + ""));
			correctProposal.add(createElement("realityOperatorCode",schemaDTO.getPrpCmain().getHandlerCode() + ""));
			correctProposal.add(createElement("insuranceStartDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getStartDate()+" 00:00:00"))+""));
			correctProposal.add(createElement("insuranceEndDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getEndDate()+" 00:00:00"))+""));
			correctProposal.add(createElement("proposalDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getOperateDate()+" 00:00:00"))+""));
			correctProposal.add(createElement("proposalType", schemaDTO.getPrpCmain().getPolicyType() + ""));
			correctProposal.add(createElement("inventoryOperatorPlace", ""));
			correctProposal.add(createElement("inventoryCode", schemaDTO.getPrpCmainCargo().getLadingNo() + ""));
			correctProposal.add(createElement("inventoryRemark", ""));
			correctProposal.add(createElement("sumInsured", schemaDTO.getPrpCmain().getSumAmount() + ""));
			correctProposal.add(createElement("totalPolicyPremium", Double.parseDouble(schemaDTO.getPrpCmain().getSumPremium()) + ""));
			correctProposal.add(createElement("disputeResolve", schemaDTO.getPrpCmain().getArgueSolution() + ""));
			correctProposal.add(createElement("uniteInsuredFlag", schemaDTO.getPrpCmain().getCoinsFlag() + ""));
			correctProposal.add(createElement("correctWay", schemaDTO.getPrpPhead().getEndorseType()==null?"":schemaDTO.getPrpPhead().getEndorseType() + ""));
			correctProposal.add(createElement("correctShortTermRateMode", ""));
			// examineFlag here takes the endorsement header's underwrite code.
			correctProposal.add(createElement("examineFlag", schemaDTO.getPrpPhead().getUnderWriteCode() + ""));
			correctProposal.add(createElement("specialCorrectType", schemaDTO.getPrpPhead().getEndorType() + ""));
			correctProposal.add(createElement("correctType", ""));
			correctProposal.add(createElement("endDateType", ""));
			correctProposal.add(createElement("judicialAdminister", schemaDTO.getPrpCmain().getJudicalScope() + ""));
			correctProposal.add(createElement("groupTreatyFlag", schemaDTO.getPrpCmain().getGroupFlag() + ""));
			correctProposal.add(createElement("groupTreatyCode", schemaDTO.getPrpCmain().getGroupNo() + ""));
			correctProposal.add(createElement("attributeB", ""));
			correctProposal.add(createElement("costBillType", ""));
			correctProposal.add(createElement("eccflag", schemaDTO.getPrpCmain().getEccFlag()==null?"":schemaDTO.getPrpCmain().getEccFlag() + ""));
			correctProposal.add(createElement("netChannel", schemaDTO.getPrpCmain().getWXChannelCode() + ""));
			correctProposal.add(createElement("transferMark", ""));
			correctProposal.add(createElement("attribute1", ""));
			correctProposal.add(createElement("attribute2", ""));
			correctProposal.add(createElement("attribute3", ""));
			correctProposal.add(createElement("attribute4", ""));
		//applicant	
			Element ApplicantE = correctProposal.addElement("ApplicantDTO");
			// Applicant and insured rows come from the PrpC insured list, with flags "2" and "1"
			// as before.
			if(schemaDTO.getPrpCinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCinsured().size();i++)
				{
					if("2".equals(schemaDTO.getPrpCinsured().get(i).getInsuredFlag()))
					{
						ApplicantE.add(createElement("appliCode", schemaDTO.getPrpCinsured().get(i).getInsuredCode()+""));
						ApplicantE.add(createElement("appliName", schemaDTO.getPrpCinsured().get(i).getInsuredName()+""));
						ApplicantE.add(createElement("appliType", schemaDTO.getPrpCinsured().get(i).getInsuredType()+""));
						ApplicantE.add(createElement("identifyType", schemaDTO.getPrpCinsured().get(i).getIdentifyType()+""));
						ApplicantE.add(createElement("identifyNumber", schemaDTO.getPrpCinsured().get(i).getIdentifyNumber()+""));
						ApplicantE.add(createElement("appliAddress", schemaDTO.getPrpCinsured().get(i).getInsuredAddress()+""));
						ApplicantE.add(createElement("applinkerName", schemaDTO.getPrpCinsured().get(i).getLinkerName()+""));
						ApplicantE.add(createElement("applinkerAddress", schemaDTO.getPrpCinsured().get(i).getPostAddress()+""));
						ApplicantE.add(createElement("appliPostCode", schemaDTO.getPrpCinsured().get(i).getPostCode()+""));
						ApplicantE.add(createElement("appliPhoneNumber", schemaDTO.getPrpCinsured().get(i).getPhoneNumber()+""));
						ApplicantE.add(createElement("appliPhone", schemaDTO.getPrpCinsured().get(i).getMobile()+""));
						ApplicantE.add(createElement("appliNationality", schemaDTO.getPrpCinsured().get(i).getNationality()+""));
						ApplicantE.add(createElement("withInsuredRelation", schemaDTO.getPrpCinsured().get(i).getInsuredIdentity()+""));
						ApplicantE.add(createElement("appliProfessionType", schemaDTO.getPrpCinsured().get(i).getOccupation()==null?"":schemaDTO.getPrpCinsured().get(i).getOccupation()+""));
						ApplicantE.add(createElement("appliMail", schemaDTO.getPrpCinsured().get(i).getEmail()+""));
						ApplicantE.add(createElement("appliNature", schemaDTO.getPrpCinsured().get(i).getInsuredNature()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(schemaDTO.getPrpCinsured().get(i).getInsuredCode());
						ApplicantE.add(createElement("appliInsuredRiskLevel", strRiskLevel));
					}
				}
			}
	//insured
			Element InsuredE = correctProposal.addElement("InsuredDTO");
			if(schemaDTO.getPrpCinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCinsured().size();i++)
				{
					if("1".equals(schemaDTO.getPrpCinsured().get(i).getInsuredFlag()))
					{
						InsuredE.add(createElement("insuredCode", schemaDTO.getPrpCinsured().get(i).getInsuredCode()+""));
						InsuredE.add(createElement("insuredName", schemaDTO.getPrpCinsured().get(i).getInsuredName()+""));
						InsuredE.add(createElement("insuredType", schemaDTO.getPrpCinsured().get(i).getInsuredType()+""));
						InsuredE.add(createElement("insuredFlag", schemaDTO.getPrpCinsured().get(i).getInsuredFlag()+""));
						InsuredE.add(createElement("inIdentifyType", schemaDTO.getPrpCinsured().get(i).getIdentifyType()+""));
						InsuredE.add(createElement("insuredIdentifyNumber", schemaDTO.getPrpCinsured().get(i).getIdentifyNumber()+""));
						InsuredE.add(createElement("insuredAddress", schemaDTO.getPrpCinsured().get(i).getInsuredAddress()+""));
						InsuredE.add(createElement("linkerName", schemaDTO.getPrpCinsured().get(i).getLinkerName()+""));
						InsuredE.add(createElement("insuredSumMethod", ""));
						InsuredE.add(createElement("linkerAddress", schemaDTO.getPrpCinsured().get(i).getPostAddress()+""));
						InsuredE.add(createElement("linkerPostCode", schemaDTO.getPrpCinsured().get(i).getPostCode()+""));
						InsuredE.add(createElement("linkerPhoneNumber", schemaDTO.getPrpCinsured().get(i).getPhoneNumber()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(schemaDTO.getPrpCinsured().get(i).getInsuredCode());
						InsuredE.add(createElement("insuredRiskLevel", strRiskLevel+""));
						InsuredE.add(createElement("insuredRiskLevelCN", blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)+""));
						if (schemaDTO.getPrpCinsuredNature()!=null&& schemaDTO.getPrpCinsuredNature().size()>0) {
							InsuredE.add(createElement("healthCondition", schemaDTO.getPrpCinsuredNature().get(0).getHealth()+""));
						}else{
							InsuredE.add(createElement("healthCondition", ""));
						}
						InsuredE.add(createElement("insuredSideline", ""));
						InsuredE.add(createElement("insuredPhone", schemaDTO.getPrpCinsured().get(i).getMobile()+""));
						InsuredE.add(createElement("insuredNationality", schemaDTO.getPrpCinsured().get(i).getNationality()+""));
						InsuredE.add(createElement("professionType", schemaDTO.getPrpCinsured().get(i).getOccupation()==null?"":schemaDTO.getPrpCinsured().get(i).getOccupation()+""));
						InsuredE.add(createElement("mail", schemaDTO.getPrpCinsured().get(i).getEmail()+""));
						InsuredE.add(createElement("insuredNature", schemaDTO.getPrpCinsured().get(i).getInsuredNature()+""));
						InsuredE.add(createElement("withApplicantRelation", schemaDTO.getPrpCinsured().get(i).getApplyrealation()==null?"":schemaDTO.getPrpCinsured().get(i).getApplyrealation()+""));
					}
				}
			}
	//address
			if(schemaDTO.getPrpCaddress().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCaddress().size();i++){
					Element AddressE = correctProposal.addElement("AddressDTO");
					AddressE.add(createElement("postCode", "" + schemaDTO.getPrpCaddress().get(i).getAddressCode()+""));
					AddressE.add(createElement("address", "" + schemaDTO.getPrpCaddress().get(i).getAddressName()+""));
				}
			}
			
			
	//CurrencyType
			Element CurrencyTypeE = correctProposal.addElement("CurrencyTypeDTO");
			// Currency data comes from the PrpC fee record, and the currency helper from the root
			// section is reused.
			CurrencyTypeE.add(createElement("originalCurrency", ""+schemaDTO.getPrpCfee().getCurrency()+""));
			CurrencyTypeE.add(createElement("sumCurrencyName", blPrpDcurrency.translateCode(schemaDTO.getPrpCfee().getCurrency2(), true)+""));
			CurrencyTypeE.add(createElement("sumCurrencyCode", schemaDTO.getPrpCfee().getCurrency2()+""));
			CurrencyTypeE.add(createElement("payCurrency", schemaDTO.getPrpCfee().getCurrency1()+""));
			double strexchangeRate2=0.0;
			if(schemaDTO.getPrpCfee().getExchangeRate2()!=null && !"".equals(schemaDTO.getPrpCfee().getExchangeRate2()))
				strexchangeRate2 = Double.parseDouble(schemaDTO.getPrpCfee().getExchangeRate2());
			CurrencyTypeE.add(createElement("exchangeRate", strexchangeRate2+""));
	//ChargeSchedule 
			if(schemaDTO.getPrpCplan().size()>0)			
			{
				// The same plan fields come from the PrpC plan rows. payType is added after the
				// amounts here, so the child order differs from the root ChargeScheduleDTO.
				for(int i=0;i<schemaDTO.getPrpCplan().size();i++)
				{
					Element ChargeScheduleE = correctProposal.addElement("ChargeScheduleDTO");
					ChargeScheduleE.add(createElement("payTimes", schemaDTO.getPrpCplan().get(i).getPayNo()+""));
					ChargeScheduleE.add(createElement("paycause", schemaDTO.getPrpCplan().get(i).getPayReason()+""));
					String startTime="";
					if(schemaDTO.getPrpCplan().get(i).getPlanStartDate()!=null && !"".equals(schemaDTO.getPrpCplan().get(i).getPlanStartDate()))
						startTime =sf.format(sdf.parse(schemaDTO.getPrpCplan().get(i).getPlanStartDate()+" 00:00:00"));
					ChargeScheduleE.add(createElement("startTime", startTime+""));
					String endTime="";
					if(schemaDTO.getPrpCplan().get(i).getPlanDate()!=null && !"".equals(schemaDTO.getPrpCplan().get(i).getPlanDate()))
						endTime =sf.format(sdf.parse(schemaDTO.getPrpCplan().get(i).getPlanDate()+" 00:00:00"));
					ChargeScheduleE.add(createElement("endTime", endTime+""));
					double douDelinquentFee = 0.00, douPlanFee = 0.00;
					if(schemaDTO.getPrpCplan().get(i).getPlanFee()!=null && !"".equals(schemaDTO.getPrpCplan().get(i).getPlanFee()))
						douPlanFee = Double.parseDouble(schemaDTO.getPrpCplan().get(i).getPlanFee()); //应收保费
					if(schemaDTO.getPrpCplan().get(i).getDelinquentFee()!=null && !"".equals(schemaDTO.getPrpCplan().get(i).getDelinquentFee()))
						douDelinquentFee = Double.parseDouble(schemaDTO.getPrpCplan().get(i).getDelinquentFee()); //滞纳金
					ChargeScheduleE.add(createElement("currencyType", schemaDTO.getPrpCplan().get(i).getCurrency()+""));
					ChargeScheduleE.add(createElement("payableAmounts", douPlanFee+""));
					ChargeScheduleE.add(createElement("paidupAmounts", (douPlanFee - douDelinquentFee)+""));
					ChargeScheduleE.add(createElement("payType", schemaDTO.getPrpCmain().getPayMode()+""));
					ChargeScheduleE.add(createElement("paycounts", Integer.parseInt(schemaDTO.getPrpCmain().getPayTimes())+""));
				}			
			}
			
		//ImageInformation
			List<PrpMaterialNewDto> prpMateriallistE = new ArrayList<PrpMaterialNewDto>();
			// Reuses the material condition string and facade with the PrpC policy number.
			strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ";
			prpMateriallistE = (ArrayList) blPrpMaterialFacade
					.findByConditions(strPrpMaterialCon);
			if (prpMateriallistE.size() > 0) {
				for (int i = 0; i < prpMateriallistE.size(); i++) {
					Element ImageInformation = correctProposal
							.addElement("ImageInformationDTO");
					ImageInformation.add(createElement("imageCode", ""));
					ImageInformation.add(createElement("ImageName", prpMateriallistE.get(i).getFileName()+""));
					ImageInformation.add(createElement("suffix", prpMateriallistE.get(i).getFileType()+""));
					ImageInformation.add(createElement("describe", prpMateriallistE.get(i).getDescription()+""));
				}
			}
			
		//FrequencyInfo
			if(schemaDTO.getPrpCitemKindAgri().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCitemKindAgri().size();i++)
				{
					Element FrequencyInfoE = correctProposal.addElement("FrequencyInfoDTO");
					double frequency=0.0;
					if(schemaDTO.getPrpCitemKindAgri().get(i).getTimes()!=null && !"".equals(schemaDTO.getPrpCitemKindAgri().get(i).getTimes()))
						frequency = Double.parseDouble(schemaDTO.getPrpCitemKindAgri().get(i).getTimes());
					FrequencyInfoE.add(createElement("frequency", frequency+""));
					String beginDate="";
					if(schemaDTO.getPrpCitemKindAgri().get(i).getStartDate()!=null && !"".equals(schemaDTO.getPrpCitemKindAgri().get(i).getStartDate()))
						beginDate = sf.format(sdf.parse(schemaDTO.getPrpCitemKindAgri().get(i).getStartDate()+" 00:00:00"));
					FrequencyInfoE.add(createElement("beginDate", beginDate+""));
					String endDate="";
					if(schemaDTO.getPrpCitemKindAgri().get(i).getEndDate()!=null && !"".equals(schemaDTO.getPrpCitemKindAgri().get(i).getEndDate()))
						endDate = sf.format(sdf.parse(schemaDTO.getPrpCitemKindAgri().get(i).getEndDate()+" 00:00:00"));
					FrequencyInfoE.add(createElement("endDate", endDate+""));
					double insureFiguredistributionProportion=0.0;
					if(schemaDTO.getPrpCitemKindAgri().get(i).getDistributingRate()!=null && !"".equals(schemaDTO.getPrpCitemKindAgri().get(i).getDistributingRate()))
						insureFiguredistributionProportion = Double.parseDouble(schemaDTO.getPrpCitemKindAgri().get(i).getDistributingRate());
					FrequencyInfoE.add(createElement("insureFiguredistributionProportion", insureFiguredistributionProportion+""));
					double frequencyInsureFigure=0.0;
					if(schemaDTO.getPrpCitemKindAgri().get(i).getTimesAmount()!=null && !"".equals(schemaDTO.getPrpCitemKindAgri().get(i).getTimesAmount()))
						frequencyInsureFigure = Double.parseDouble(schemaDTO.getPrpCitemKindAgri().get(i).getTimesAmount());
					FrequencyInfoE.add(createElement("frequencyInsureFigure", frequencyInsureFigure+""));
				}
			}
			
		//PlansDTO	
			Element PlansDTOE = correctProposal.addElement("PlansDTOList");
			if(schemaDTO.getPrpCitemKind().size()>0)
			{
				// PrpC PlansDTO entries, classified by the same calculate-flag test.
				for (int i = 0; i < schemaDTO.getPrpCitemKind().size(); i++) {
					String strFlag="";
					int intResult =0;
		        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
		        	BLPrpCengage blPrpCengage = new BLPrpCengage();
		            intResult = dbPrpDkind.getInfo(
		            schemaDTO.getPrpCmain().getRiskCode(), schemaDTO.getPrpCitemKind().get(i).getKindCode());
		            if (intResult == 100) {
		            	dbPrpDkind.getInfo("PUB",schemaDTO.getPrpCitemKind().get(i).getKindCode());
		            }
		            if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
		            {
		            	strFlag="1";
		            }else if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
		            	strFlag="2";
		            }
					Element PlansE = PlansDTOE.addElement("PlansDTO");
					if("1".equals(strFlag))
					{
						PlansE.add(createElement("signSerialNumber", schemaDTO.getPrpCitemKind().get(i).getItemKindNo()+""));
						PlansE.add(createElement("shortTermPremiumRateType", schemaDTO.getPrpCitemKind().get(i).getShortRateFlag()+""));
						PlansE.add(createElement("kindName", schemaDTO.getPrpCitemKind().get(i).getKindName()+""));
						PlansE.add(createElement("kindCode", schemaDTO.getPrpCitemKind().get(i).getKindCode()+""));
						double seatCount=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getQuantity()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getQuantity()))
							seatCount = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getQuantity());
						PlansE.add(createElement("seatCount",seatCount+""));
						PlansE.add(createElement("provisionCode", schemaDTO.getPrpCitemKind().get(i).getKindCode()+""));
						PlansE.add(createElement("insuredValue", schemaDTO.getPrpCitemKind().get(i).getValue()+""));
						double  shortTermRatio =0.00;
						if(schemaDTO.getPrpCitemKind().get(i).getShortRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getShortRate()))
							shortTermRatio = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getShortRate());
						PlansE.add(createElement("shortTermRatio", shortTermRatio+""));
						double  insured =0.00;
						if(schemaDTO.getPrpCitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getAmount()))
							insured = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getAmount());
						PlansE.add(createElement("insured", insured+""));
						
						double  premiumRate =0.00;
						if(schemaDTO.getPrpCitemKind().get(i).getRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getRate()))
							premiumRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getRate());
						PlansE.add(createElement("premiumRate", premiumRate+""));
						double  premium =0.00;
						//---------------------------保费----------------------------
						if(schemaDTO.getPrpCitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getPremium()))
							premium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getPremium());
						PlansE.add(createElement("premium", premium+""));
						PlansE.add(createElement("gross", ""));
						PlansE.add(createElement("wages", ""));
						double  fixedPremium =0.00;
						if(schemaDTO.getPrpCitemKind().get(i).getBasePremium()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getBasePremium()))
							fixedPremium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getBasePremium());
						PlansE.add(createElement("fixedPremium", fixedPremium+""));
						PlansE.add(createElement("signType", schemaDTO.getPrpCitemKind().get(i).getItemCode()+""));
						PlansE.add(createElement("signItem", schemaDTO.getPrpCitemKind().get(i).getItemDetailName()+""));
						PlansE.add(createElement("addresSerialNumber", schemaDTO.getPrpCitemKind().get(i).getAddressNo()+""));
						PlansE.add(createElement("insuranceTypeDuty", schemaDTO.getPrpCitemKind().get(i).getKindCode()+""));
						String strPrpTengageCon ="";
	      			    if("0101".equals(schemaDTO.getPrpCmain().getRiskCode()) || "0102".equals(schemaDTO.getPrpCmain().getRiskCode()) 
	      			    		|| "0104".equals(schemaDTO.getPrpCmain().getRiskCode()) 
	      			    		|| "0105".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "0106".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "2603".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "2201".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "ZH01".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "ZH02".equals(schemaDTO.getPrpCmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
	      			    else if("2604".equals(schemaDTO.getPrpCmain().getRiskCode()) || "2605".equals(schemaDTO.getPrpCmain().getRiskCode()) || "2606".equals(schemaDTO.getPrpCmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
	      			    else  if("0109".equals(schemaDTO.getPrpCmain().getRiskCode()))
		      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
	      			    else
	      			    	strPrpTengageCon = " 1 = 0 ";
	      				blPrpCengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				for(int j=1; j<blPrpCengage.getSize(); j++){
	      					sbClause.append(blPrpCengage.getArr(j).getClauses());
	      				}
						PlansE.add(createElement("avoidPayExplain", sbClause.toString()+""));
						PlansE.add(createElement("provisionMainName", schemaDTO.getPrpCitemKind().get(i).getKindName()+""));
						double  mainInsured =0.00;
						if(schemaDTO.getPrpCitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getAmount()))
							mainInsured = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getAmount());
						PlansE.add(createElement("mainInsured", mainInsured+""));
						double  mainPremium =0.00;
						//---------------------------保费----------------------------
						if(schemaDTO.getPrpCitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getPremium()))
							mainPremium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getPremium());
						PlansE.add(createElement("mainPremium", mainPremium+""));
						double  avoidPayRate =0.00;
						if(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()))
							avoidPayRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate());
						PlansE.add(createElement("avoidPayRate", avoidPayRate+""));
						double  avoidPayNumber =0.00;
						if(schemaDTO.getPrpCitemKind().get(i).getDeductible()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getDeductible()))
							avoidPayNumber = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getDeductible());
						PlansE.add(createElement("avoidPayNumber", avoidPayNumber+""));
						PlansE.add(createElement("insuredType", schemaDTO.getPrpCitemKind().get(i).getModeCode()+""));
						double  yearPremiumRate =0.0;
						if("0106".equals(schemaDTO.getPrpCmain().getRiskCode()) && schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()))
							yearPremiumRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate());
						PlansE.add(createElement("yearPremiumRate", yearPremiumRate+""));
						PlansE.add(createElement("personnelType", schemaDTO.getPrpCitemKind().get(i).getPersonType()+""));
						double singleInsured=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getUnitAmount()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getUnitAmount()))
							singleInsured = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getUnitAmount());
						PlansE.add(createElement("singleInsured", singleInsured+""));
						double singlePremium=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getValue()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getValue()))
							singlePremium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getValue());
						PlansE.add(createElement("singlePremium", singlePremium+""));
						double peopleNumber = 0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getQuantity()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getQuantity()))
							peopleNumber = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getQuantity());
						PlansE.add(createElement("peopleNumber", peopleNumber+""));
						double singleAvoidPayNumber=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getDeductible()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getDeductible()))
							singleAvoidPayNumber = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getDeductible());
						PlansE.add(createElement("singleAvoidPayNumber", singleAvoidPayNumber+""));
						
						PlansE.add(createElement("proposalNum", ""));
						if("15".equals(schemaDTO.getPrpCmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpCmain().getRiskCode()) && (schemaDTO.getPrpCmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCmain().getLimitAmount())))
				        	PlansE.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCmain().getLimitAmount())+""));
						System.out.println(schemaDTO.getPrpCitemKind().get(i).getItemKindNo());
						blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = '"+schemaDTO.getPrpCitemKind().get(i).getItemKindNo()+"' ");
			      
			        for(int k=0; k<blPrpClimit.getSize(); k++){
			    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
			    	 prpClimitSchema =blPrpClimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      if("01".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCmain().getClassCode()) && "10".equals(prpClimitSchema.getLimitType()) && (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      // In this main-kind branch type 01 is not skipped for 1517, and type 02 excludes
			      // only risk 1502, so its rules match the root's additional-kind branch.
			      if("02".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())) && !"1502".equals(schemaDTO.getPrpCmain().getRiskCode())){
		      			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("03".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())) && "1502".equals(schemaDTO.getPrpCmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("46".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpClimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCmain().getClassCode())
					      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
					      		{
					    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
							  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
					      		}
			      if("04".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
				      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      
			      if("08".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      if("05".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					if("2".equals(strFlag))
					{
						PlansE.add(createElement("appendSignSerialNumber", schemaDTO.getPrpCitemKind().get(i).getItemKindNo()+""));
						PlansE.add(createElement("appendCoinType", schemaDTO.getPrpCitemKind().get(i).getCurrency()+""));
						PlansE.add(createElement("appendShortTermPremiumRateType", schemaDTO.getPrpCitemKind().get(i).getShortRateFlag()+""));
						double appendShortTermRatio=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getShortRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getShortRate()))
							appendShortTermRatio = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getShortRate());
						PlansE.add(createElement("appendShortTermRatio", appendShortTermRatio+""));
						double appendInsured=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getAmount()))
							appendInsured = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getAmount());
						PlansE.add(createElement("appendInsured", appendInsured+""));
						double appendPremiumRate=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getRate()))
							appendPremiumRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getRate());
						PlansE.add(createElement("appendPremiumRate", appendPremiumRate+""));
						double appendPremium=0.0;
						//---------------------------保费----------------------------
						if(schemaDTO.getPrpCitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getPremium()))
							appendPremium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getPremium());
						PlansE.add(createElement("appendPremium", appendPremium+""));
						PlansE.add(createElement("appendInsureCode", schemaDTO.getPrpCitemKind().get(i).getKindCode()+""));
						PlansE.add(createElement("appendInsureName", schemaDTO.getPrpCitemKind().get(i).getKindName()+""));
						PlansE.add(createElement("appendProvisionCode", schemaDTO.getPrpCitemKind().get(i).getKindCode()+""));
						PlansE.add(createElement("appendProvisionName", schemaDTO.getPrpCitemKind().get(i).getKindName()+""));
						double appendInsuredOrPayLimit=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getAmount()))
							appendInsuredOrPayLimit = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getAmount());
						PlansE.add(createElement("appendInsuredOrPayLimit", appendInsuredOrPayLimit+""));
						double appendYearPremiumRate=0.0;
						if("0106".equals(schemaDTO.getPrpCmain().getRiskCode()) && schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()))
							appendYearPremiumRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate());
						PlansE.add(createElement("appendYearPremiumRate", appendYearPremiumRate+""));
						double appendAvoidPayRate=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate()))
							appendAvoidPayRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getDeductibleRate());
						PlansE.add(createElement("appendAvoidPayRate", appendAvoidPayRate+""));
						double appendAvoidPayNumber=0.0;
						if(schemaDTO.getPrpCitemKind().get(i).getDeductible()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getDeductible()))
							appendAvoidPayNumber = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getDeductible());
						PlansE.add(createElement("appendAvoidPayNumber", appendAvoidPayNumber+""));
						double appendSummationPayLimt=0.0;
						double appendOneTimeAccidentPayLimt=0.0;
						double appendOneTimeAccidentAvoidPayLimt=0.0;
						if("0109".equals(schemaDTO.getPrpCmain().getRiskCode()))
						{
							for (int j = 0; j < schemaDTO.getPrpClimit().size(); j++)
							{
								PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
								prpClimitSchema = schemaDTO.getPrpClimit().get(j);
								if((prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
								{
									if("01".equals(prpClimitSchema.getLimitType()))
									{
										appendOneTimeAccidentPayLimt = Double.parseDouble(prpClimitSchema.getLimitFee());
										PlansE.add(createElement("appendOneTimeAccidentPayLimt", appendOneTimeAccidentPayLimt+""));
									}else if("02".equals(prpClimitSchema.getLimitType())){
										// limit type 02 is not exported
									}else if("03".equals(prpClimitSchema.getLimitType())){
										appendOneTimeAccidentAvoidPayLimt = Double.parseDouble(prpClimitSchema.getLimitFee());
										PlansE.add(createElement("appendOneTimeAccidentAvoidPayLimt", appendOneTimeAccidentAvoidPayLimt+""));
									}else if("04".equals(prpClimitSchema.getLimitType())){
										appendSummationPayLimt = Double.parseDouble(prpClimitSchema.getLimitFee());
										PlansE.add(createElement("appendSummationPayLimt", appendSummationPayLimt+""));
									}
								}
							}
						}
						String strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE LIKE '%"+schemaDTO.getPrpCitemKind().get(i).getKindCode()+"' ORDER BY LINENO ";
	      				blPrpCengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				for(int j=1; j<blPrpCengage.getSize(); j++){
	      					sbClause.append(blPrpCengage.getArr(j).getClauses());
	      				}
	      				PlansE.add(createElement("appendProvisionContent", sbClause.toString()+""));
	      				if("0124".equals(schemaDTO.getPrpCmain().getRiskCode()))
	      				{
	      					strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
		      				blPrpCengage.query(strPrpTengageCon);
		      				for(int j=1; j<blPrpCengage.getSize(); j++){
		      					sbClause.append(blPrpCengage.getArr(j).getClauses());
		      				}
	      				}
	      				PlansE.add(createElement("appendAvoidPayExplain", sbClause.toString()+""));
						if("15".equals(schemaDTO.getPrpCmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpCmain().getRiskCode()) && (schemaDTO.getPrpCmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCmain().getLimitAmount())))
				        	PlansE.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCmain().getLimitAmount())+""));
						System.out.println(schemaDTO.getPrpCitemKind().get(i).getItemKindNo());
						
						blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = '"+schemaDTO.getPrpCitemKind().get(i).getItemKindNo()+"' ");
			      
			        for(int k=0; k<blPrpClimit.getSize(); k++){
			    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
			         prpClimitSchema =blPrpClimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      // The PrpC additional-kind branch, by contrast, skips type 01 for 1517 and moves
			      // both 1502 and 1533 to type 03.
			      if("01".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())) && !"1517".equals(schemaDTO.getPrpCmain().getRiskCode()))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCmain().getClassCode()) && "10".equals(prpClimitSchema.getLimitType()) && (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      if("02".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
		      			&& !"1502".equals(schemaDTO.getPrpCmain().getRiskCode()) && !"1533".equals(schemaDTO.getPrpCmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
						  if("1517".equals(schemaDTO.getPrpCmain().getRiskCode()))
				      	  {
				      		perAccidentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
							PlansE.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
				      	  }
		      			}
			      if("03".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
		      			&& ("1502".equals(schemaDTO.getPrpCmain().getRiskCode()) || "1533".equals(schemaDTO.getPrpCmain().getRiskCode())))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("46".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpClimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCmain().getClassCode())
					      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
					      		{
					    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
							  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
					      		}
			      if("04".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
				      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      if("08".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      if("05".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					PlansE.add(createElement("attribute11", ""));
					PlansE.add(createElement("attribute12", ""));
				}
	        	}
			//RepealPlans 
			if(schemaDTO.getPrpCitemKind().size()>0)
			{
				String strPrpPitemKindCon = " ENDORSENO = '"+schemaDTO.getPrpPhead().getEndorseNo()+"' ORDER BY ITEMKINDNO ";
				BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
				blPrpPitemKind.query(strPrpPitemKindCon);
				Element RepealPlansE = correctProposal.addElement("RepealPlansDTOList");
				for (int i = 0; i < schemaDTO.getPrpCitemKind().size(); i++) {
					Element RepealPlans = RepealPlansE.addElement("RepealPlansDTO");
					RepealPlans.add(createElement("reKindCode", schemaDTO.getPrpCitemKind().get(i).getKindCode()+""));
					RepealPlans.add(createElement("reKindName", schemaDTO.getPrpCitemKind().get(i).getKindName()+""));
					double insured =0.00;
					if(schemaDTO.getPrpCitemKind().get(i).getAmount()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getAmount()))
						insured = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getAmount());
					RepealPlans.add(createElement("insured", insured+""));
					double premiumRate =0.00;
					if(schemaDTO.getPrpCitemKind().get(i).getRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getRate()))
						premiumRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getRate());
					RepealPlans.add(createElement("premiumRate", premiumRate+""));
					double shortRate =0.00;
					if(schemaDTO.getPrpCitemKind().get(i).getShortRate()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getShortRate()))
						shortRate = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getShortRate());
					RepealPlans.add(createElement("shortRate", shortRate+""));
					// premium, expensePremium and returnPremium all take the PrpC kind's premium,
					// each 0.0 when empty.
					double premium = 0.0;
					//---------------------------保费----------------------------
					if(schemaDTO.getPrpCitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getPremium()))
						premium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getPremium());
					RepealPlans.add(createElement("premium",premium+""));
					double expensePremium = 0.0;
					if(schemaDTO.getPrpCitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getPremium()))
						expensePremium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getPremium());
					RepealPlans.add(createElement("expensePremium", expensePremium+""));
					double returnPremium = 0.0;
					//---------------------------保费----------------------------
					if(schemaDTO.getPrpCitemKind().get(i).getPremium()!=null && !"".equals(schemaDTO.getPrpCitemKind().get(i).getPremium()))
						returnPremium = Double.parseDouble(schemaDTO.getPrpCitemKind().get(i).getPremium());
					RepealPlans.add(createElement("returnPremium", returnPremium+""));
				}
			}
			//Subsidy
			strPrpTsubsidyCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"'";
			blPrpCsubsidy.query(strPrpTsubsidyCon);
			PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
			String subsidyType2="";
			if(blPrpCsubsidy.getSize()>0)
			{
				for(int i=0;i<blPrpCsubsidy.getSize();i++)
				{
					prpCsubsidySchema=blPrpCsubsidy.getArr(i);
					Element SubsidyE = correctProposal.addElement("SubsidyDTO");
					if("03".equals(prpCsubsidySchema.getSubsidyCode()))
					  subsidyType2="RS3";
					else if("04".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS4";
					else if("05".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS5";
					else if("06".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS6";
					else if("07".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS7";
					SubsidyE.add(createElement("subsidyType", subsidyType2+""));				
					SubsidyE.add(createElement("subsidyWay", blPrpCsubsidy.getArr(i).getSubsidytype()+""));
					SubsidyE.add(createElement("subsidyUnit", blPrpCsubsidy.getArr(i).getSubsidyDepartment()+""));
					double subsidyRatio =0.00;
					if(prpCsubsidySchema.getSubsidyRate()!=null && !"".equals(prpCsubsidySchema.getSubsidyRate()))
						subsidyRatio = Double.parseDouble(prpCsubsidySchema.getSubsidyRate());
					SubsidyE.add(createElement("subsidyRatio", subsidyRatio+""));
					double subsidyAmounts =0.00;
					if(prpCsubsidySchema.getSubsidyPremium()!=null && !"".equals(prpCsubsidySchema.getSubsidyPremium()))
						subsidyAmounts = Double.parseDouble(prpCsubsidySchema.getSubsidyPremium());
					SubsidyE.add(createElement("subsidyAmounts", subsidyAmounts+""));
				
				}
			}
		//SpecialConvention
			if(schemaDTO.getPrpCengage().size()>0)
			{
				// Special conventions come from the in-memory PrpC engage list.
				BLPrpDclause blPrpDclause = new BLPrpDclause();
				for(int i=0;i<schemaDTO.getPrpCengage().size();i++)
				{
					Element SpecialConventionE = correctProposal.addElement("SpecialConventionDTO");
					SpecialConventionE.add(createElement("specialTermCode", schemaDTO.getPrpCengage().get(i).getClauseCode()+""));
					String strPrpDclauseCon ="";
					strPrpDclauseCon=" CLAUSECODE = '"+schemaDTO.getPrpCengage().get(i).getClauseCode()+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					String strClauseName="";
					if(blPrpDclause.getSize()>0)
					strClauseName =blPrpDclause.getArr(0).getClauseName();
					SpecialConventionE.add(createElement("specialTermName", strClauseName+""));
					SpecialConventionE.add(createElement("specialTermContent", schemaDTO.getPrpCengage().get(i).getClauses()+""));
				}
			}
	//OutLay
			Element OutlayE = correctProposal.addElement("OutlayDTO");
			// Outlay fields come from the PrpC main record, with the same conditions as the root.
			if(schemaDTO.getPrpCmain().getDisRate()!=null && !"".equals(schemaDTO.getPrpCmain().getDisRate()))
			OutlayE.add(createElement("handlingChargeRatio", Double.parseDouble(schemaDTO.getPrpCmain().getDisRate())+""));
			if(schemaDTO.getPrpCmain().getSumPremium()!=null && !"".equals(schemaDTO.getPrpCmain().getSumPremium()))
			OutlayE.add(createElement("handlingChargeAmounts", (Double.parseDouble(schemaDTO.getPrpCmain().getSumPremium())*Double.parseDouble(schemaDTO.getPrpCmain().getDisRate())/100)+""));
			if(schemaDTO.getPrpCmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCmain().getBasePerformanceRate()))
			OutlayE.add(createElement("basicPerformance", Double.parseDouble(schemaDTO.getPrpCmain().getBasePerformanceRate())+""));
			if(schemaDTO.getPrpCmain().getEncouragePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCmain().getEncouragePerformanceRate()))
			OutlayE.add(createElement("variablePerformance", Double.parseDouble(schemaDTO.getPrpCmain().getEncouragePerformanceRate())+""));
			if(schemaDTO.getPrpCmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCmain().getBasePerformanceRate()))
			OutlayE.add(createElement("attributeARatio", (Double.parseDouble(schemaDTO.getPrpCmain().getBasePerformanceRate())+Double.parseDouble(schemaDTO.getPrpCmain().getEncouragePerformanceRate()))+""));
		//ship
			Element ShipE = correctProposal.addElement("ShipDTO");
			// The ship fields up to load are added to the correctProposal ship element from the
			// PrpC ship record.
			ShipE.add(createElement("shipName", schemaDTO.getPrpCitemShip().getShipCName()+""));
			ShipE.add(createElement("shipOnceName", schemaDTO.getPrpCitemShip().getOldShipName()+""));
			ShipE.add(createElement("shipOwer", schemaDTO.getPrpCitemShip().getShipOwner()+""));
			ShipE.add(createElement("shipRegisterNum", schemaDTO.getPrpCitemShip().getMakeContractNo()+""));
			ShipE.add(createElement("buildCountryCode", schemaDTO.getPrpCitemShip().getCountryCode()+""));
			ShipE.add(createElement("buildCountryCN", blPrpDcode
					.translateCode("CountryCode",
							schemaDTO.getPrpCitemShip().getCountryCode(),
							true)
					+ ""));
			ShipE.add(createElement("buildPlace", schemaDTO.getPrpCitemShip().getMakeArea()+""));
			ShipE.add(createElement("manufacturer", schemaDTO.getPrpCitemShip().getMakeFactory()+""));
			ShipE.add(createElement("makingYear", schemaDTO.getPrpCitemShip().getMakeYearMonth()+""));
			ShipE.add(createElement("shipKind", schemaDTO.getPrpCitemShip().getShipTypeCode()+""));
			ShipE.add(createElement("shipKindCN", blPrpDcode
					.translateCode("ShipTypeCode",
							schemaDTO.getPrpCitemShip().getShipTypeCode(),
							true)
					+ ""));
			ShipE.add(createElement("shipUse", schemaDTO.getPrpCitemShip().getShipUsage()+""));
			ShipE.add(createElement("shipStructure", schemaDTO.getPrpCitemShip().getShipStruct()+""));
			ShipE.add(createElement("shipStructureCN", blPrpDcode
					.translateCode("ShipStruct",
							schemaDTO.getPrpCitemShip().getShipStruct(),
							true)
					+ ""));
			ShipE.add(createElement("shipPort", schemaDTO.getPrpCitemShip().getShipPort()+""));
			ShipE.add(createElement("shipFlag", schemaDTO.getPrpCitemShip().getShipFlag()+""));
			ShipE.add(createElement("shipGrade", schemaDTO.getPrpCitemShip().getStepHull()+""));
			if(schemaDTO.getPrpCitemShip().getTonCount()!=null && !"".equals(schemaDTO.getPrpCitemShip().getTonCount()))
			ShipE.add(createElement("sumTon", schemaDTO.getPrpCitemShip().getTonCount()+""));
			if(schemaDTO.getPrpCitemShip().getNetTonCount()!=null && !"".equals(schemaDTO.getPrpCitemShip().getNetTonCount()))
			ShipE.add(createElement("horsepower", schemaDTO.getPrpCitemShip().getNetTonCount()+""));
			if(schemaDTO.getPrpCitemShip().getSeatCount()!=null && !"".equals(schemaDTO.getPrpCitemShip().getSeatCount()))
			ShipE.add(createElement("places", schemaDTO.getPrpCitemShip().getSeatCount()+""));
			if(schemaDTO.getPrpCitemShip().getShipLength()!=null && !"".equals(schemaDTO.getPrpCitemShip().getShipLength()))
			ShipE.add(createElement("shipSumlength", schemaDTO.getPrpCitemShip().getShipLength()+""));
			if(schemaDTO.getPrpCitemShip().getShipDepth()!=null && !"".equals(schemaDTO.getPrpCitemShip().getShipDepth()))
			ShipE.add(createElement("shipDepth", schemaDTO.getPrpCitemShip().getShipDepth()+""));
			if(schemaDTO.getPrpCitemShip().getShipWidth()!=null && !"".equals(schemaDTO.getPrpCitemShip().getShipWidth()))
			ShipE.add(createElement("shipWidth", schemaDTO.getPrpCitemShip().getShipWidth()+""));
			if(schemaDTO.getPrpCitemShip().getHorsePower()!=null && !"".equals(schemaDTO.getPrpCitemShip().getHorsePower()))
			ShipE.add(createElement("mainFramePower", schemaDTO.getPrpCitemShip().getHorsePower()+""));
			if(schemaDTO.getPrpCitemShip().getLoadTon()!=null && !"".equals(schemaDTO.getPrpCitemShip().getLoadTon()))
			ShipE.add(createElement("load", schemaDTO.getPrpCitemShip().getLoadTon()+""));
			ShipDTO.add(createElement("sailingAreaType", schemaDTO.getPrpCitemShip().getSailAreaCode()+""));
			ShipDTO.add(createElement("sailingAreaTypeCN", schemaDTO.getPrpCitemShip().getSailAreaName()+""));
			//所附条款的concreteSailingArea
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			blPrpCengage.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ORDER BY SERIALNO, LINENO");
			for(int i=0;i<blPrpCengage.getSize();i++){
				PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
				prpCengageSchema=blPrpCengage.getArr(i);
				if(prpCengageSchema.getClauseCode().charAt(0)=='L' && prpCengageSchema.getClauseCode().length()>=8 && prpCengageSchema.getClauseCode().substring(0, 5).equals("LF001") && 
						Integer.parseInt(prpCengageSchema.getClauseCode().substring(5, 8))==Integer.parseInt(schemaDTO.getPrpCitemShip().getItemNo()) && 
						!prpCengageSchema.getTitleFlag().equals("0"))
				{
					strBuffer.append(prpCengageSchema.getClauses());
				}
			}
			ShipDTO.add(createElement("concreteSailingArea", schemaDTO.getPrpCitemShip().getSailScope()+""+strBuffer.toString()+""));
			//TransportTool
			if(schemaDTO.getPrpCitemDevice().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCitemDevice().size();i++)
				{
					// One TransportToolDTO per PrpC device row inside correctProposal.
					Element TransportToolE = correctProposal.addElement("TransportToolDTO");
					TransportToolE.add(createElement("licenseTagNum", schemaDTO.getPrpCitemDevice().get(i).getDeviceNo()+""));
					TransportToolE.add(createElement("brandType", schemaDTO.getPrpCitemDevice().get(i).getModel()+""));
					TransportToolE.add(createElement("engineCode", schemaDTO.getPrpCitemDevice().get(i).getEngineNo()+""));
					TransportToolE.add(createElement("frameCode", schemaDTO.getPrpCitemDevice().get(i).getFrameNo()+""));
					TransportToolE.add(createElement("seatType", schemaDTO.getPrpCitemDevice().get(i).getUsage()+""));
					double checkBusload = 0.0;
					if(schemaDTO.getPrpCitemDevice().get(i).getPreUseTemperature()!=null && !"".equals(schemaDTO.getPrpCitemDevice().get(i).getPreUseTemperature()))
						checkBusload =Double.parseDouble(schemaDTO.getPrpCitemDevice().get(i).getPreUseTemperature());
					TransportToolE.add(createElement("checkBusload", checkBusload+""));
					TransportToolE.add(createElement("roadGrade", schemaDTO.getPrpCitemDevice().get(i).getFuelName()+""));
				}
			}
						
		//Target
			Element TargetE = root.addElement("TargetDTO");
			TargetE.add(createElement("productDateNum", ""));
			TargetE.add(createElement("yearDepreciationRate", ""));
			TargetE.add(createElement("useLocation", ""));
			TargetE.add(createElement("useAreas", ""));
		        	
		//ThirdPartyDuty	
			Element ThirdPartyDutyE = root.addElement("ThirdPartyDutyDTOList");
			// The third-party kind code is read from configuration again and looked up among the
			// PrpC item kinds.
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			strKindThird = AppConfig.get("sysconst.KINDCODE_THIRDPART");
			blPrpCitemKind.query(" policyno = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' " +
					"AND KINDCODE = '" + strKindThird + "'");
			// With no PrpC match, the amount, flags, rate and premium kept from the PrpCP lookup
			// are used for these rows.
			if (blPrpCitemKind.getSize() > 0){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(0);
				strAmount = prpCitemKindSchema.getAmount();
				strCalculateFlag = prpCitemKindSchema.getCalculateFlag();
				if("Y".equals(strCalculateFlag))strCalculateName="是";
				else strCalculateName="否";
				strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
				strShortRate = prpCitemKindSchema.getShortRate();
				strRate = prpCitemKindSchema.getRate();
				strPremium = prpCitemKindSchema.getPremium();
			}
			// Every PrpC limit row becomes one ThirdPartyDutyDTO.
			blPrpClimit.query(" policyno = '"+schemaDTO.getPrpCmain().getPolicyNo()+"'");
			for(int i=0;i<blPrpClimit.getSize();i++){
				PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
				prpClimitSchema = blPrpClimit.getArr(i);
				Element ThirdPartyE = ThirdPartyDutyE.addElement("ThirdPartyDutyDTO");
				ThirdPartyE.add(createElement("currency", prpClimitSchema.getCurrency()+""));
				if(prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
					ThirdPartyE.add(createElement("amount", prpClimitSchema.getLimitFee()+""));
				if("06".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "02"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("totalCompensateLimit3", Double.parseDouble(strAmount)+""));
				}else if("03".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "33"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentCasualtiesLimit3",  Double.parseDouble(strAmount)+""));
				}else if("04".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "32"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perClaimLimit3",  Double.parseDouble(strAmount)+""));
				}else if("05".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "92"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentPropertyLimit3",  Double.parseDouble(strAmount)+""));
				}else if("09".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "41"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentAvoidPayAmounts3",  Double.parseDouble(strAmount)+""));
				}else if("10".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "96"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentBlameLimit3",   Double.parseDouble(strAmount)+""));
				}
				if(strAmount!=null && !"".equals(strAmount))
					ThirdPartyE.add(createElement("blameLimit3",  Double.parseDouble(strAmount)+""));
				ThirdPartyE.add(createElement("reckoninPremiumLimitFlag", strCalculateFlag+""));
				ThirdPartyE.add(createElement("shortRateType", strShortRateFlag+""));
				ThirdPartyE.add(createElement("shortRate",  strShortRate+""));
				if(strRate!=null && !"".equals(strRate))
					ThirdPartyE.add(createElement("premiumRate3",  Double.parseDouble(strRate)+""));
				if(strPremium!=null && !"".equals(strPremium))
					ThirdPartyE.add(createElement("premium3",  Double.parseDouble(strPremium)+""));
				ThirdPartyE.add(createElement("limitTypeCN", blPrpDlimit
						.translateCode(schemaDTO.getPrpCmain().getRiskCode(),prpClimitSchema.getLimitType(),true)+""));
				ThirdPartyE.add(createElement("currencyCN", blPrpDcurrency.translateCode(prpClimitSchema.getCurrency(),true)+""));
				
				// The short-rate label carries over from the root rows when the flag is not 1 to
				// 4.
				if(strShortRateFlag.equals("1"))
					strShortRateTypeCN="短期费率表";
				else if(strShortRateFlag.equals("2"))
					strShortRateTypeCN="日比例";
				else if(strShortRateFlag.equals("3"))
					strShortRateTypeCN="不计";
				else if(strShortRateFlag.equals("4"))
					strShortRateTypeCN="月比例";
				ThirdPartyE.add(createElement("shortRateTypeCN", strShortRateTypeCN+""));
				ThirdPartyE.add(createElement("reckoninPremiumLimitFlagCN", strCalculateName+""));
			}
			// Wraps root, which now holds both sections, and serializes it the same way as the
			// proposal builder.
			Document document = DocumentHelper.createDocument(root);
			return writerGBK(document);
	}

    

    /**
     * xml解析成返回结果对象
     * Converts an XML response into a UnderwriteResultDTO object.
     *
     * @param xml the XML response to be parsed
     * @return the built UnderwriteResultDTO
     * @throws Exception if the XML cannot be parsed
     */
    public UnderwriteResultDTO XMLtoDto2(String xml) throws Exception {
        // Filled field by field from the parsed reply, and returned even when its rule sections
        // are empty.
        UnderwriteResultDTO underwriteResultDTO=new UnderwriteResultDTO();
        // Collects operation rules first and feedback rules after, in one list.
        List<RuleInfoDTO> ruleInfoDTOlist=new ArrayList<RuleInfoDTO>();

        // external entities and DTDs are not resolved
        SAXReader reader = new SAXReader();
        // These features must be set before read() so that entity and DTD resolution is already
        // off while the string is parsed.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Parses the whole reply in memory. Malformed or empty text throws DocumentException.
        Document dd = reader.read(new StringReader(xml));
        // All fields are read from direct children of the root element, whatever the root is
        // named.
        Element ee = dd.getRootElement();
        // A missing element gives "" rather than null. Only the top-level fields are trimmed; the
        // rule child values below are kept untrimmed through getStringValue.
        underwriteResultDTO.setPolicyCode(ee.element("policyCode")==null?"":ee.element("policyCode").getTextTrim());
        underwriteResultDTO.setResultCode(ee.element("resultCode")==null?"":ee.element("resultCode").getTextTrim());
        underwriteResultDTO.setResultType(ee.element("resultType")==null?"":ee.element("resultType").getTextTrim());
        underwriteResultDTO.setExpectResult(ee.element("expectResult")==null?"":ee.element("expectResult").getTextTrim());
        underwriteResultDTO.setCostBillType(ee.element("costBillType")==null?"":ee.element("costBillType").getTextTrim());
        underwriteResultDTO.setErrorInfo(ee.element("exceptionMessage") == null ? "" : ee.element("exceptionMessage").getTextTrim());
        //解析UnderwriteRuleOperInfos节点下的规则信息数据
        Element ress = ee.element("UnderwriteRuleOperInfos");
        // Throws NullPointerException when the response has no UnderwriteRuleOperInfos element;
        // the top-level fields above fall back to "" when absent, but this section is required.
        Iterator it1 = ress.elementIterator();
        while (it1.hasNext()) {
            RuleInfoDTO ruleInfoDTO=new RuleInfoDTO();
            Element main = (Element)it1.next();
            // Attributes are only printed; none of them are stored.
            List<Attribute> resAttribute = main.attributes();
            for(Attribute attr:resAttribute){
                System.out.println("名字"+attr.getName()+":"+attr.getValue() );
            }
            Iterator re = main.elementIterator();
            while (re.hasNext()) {
                // The names are matched exactly and case-sensitively, so "rulecode" must be
                // lowercase. Unknown children are ignored, and a repeated child overwrites the
                // earlier value.
                Element resChild = (Element) re.next();
                // getStringValue returns the text of the child together with all its descendants.
                System.out.println("名字"+resChild.getName()+":"+resChild.getStringValue() );
                if ("ruleId".equals(resChild.getName())) {
                    // The ruleId text is stored in the DTO's resultType field; the feedback loop
                    // below reads it back from there.
                    ruleInfoDTO.setResultType(resChild.getStringValue());
                }
                if ("description".equals(resChild.getName())) {
                    ruleInfoDTO.setDescription(resChild.getStringValue());
                }
                if ("rulecode".equals(resChild.getName())) {
                    ruleInfoDTO.setRulecode(resChild.getStringValue());
                }
                if ("ruleSetName".equals(resChild.getName())) {
                    ruleInfoDTO.setRuleName(resChild.getStringValue());
                }
            }
            // An entry is added for every child element of the section, even one with no
            // recognised field.
            ruleInfoDTOlist.add(ruleInfoDTO);
        }

        //解析UnderwriteRuleBackInfos节点下的规则反馈信息数据
        Element res2 = ee.element("UnderwriteRuleBackInfos");
        // Throws NullPointerException when UnderwriteRuleBackInfos is absent, so both sections
        // must be present even if empty.
        Iterator it12 = res2.elementIterator();
        while (it12.hasNext()) {
            RuleInfoDTO ruleInfoDTOB=new RuleInfoDTO();
            Element main = (Element)it12.next();
            List<Attribute> resAttribute = main.attributes();
            for(Attribute attr:resAttribute){
                System.out.println("名字"+attr.getName()+":"+attr.getValue() );
            }
            Iterator re = main.elementIterator();
            while (re.hasNext()) {
                Element resChild = (Element) re.next();
                System.out.println("名字"+resChild.getName()+":"+resChild.getStringValue() );
                if ("ruleId".equals(resChild.getName())) {
                    ruleInfoDTOB.setResultType(resChild.getStringValue());
                }
                if ("description".equals(resChild.getName())) {
                    ruleInfoDTOB.setDescription(resChild.getStringValue());
                }
                if ("rulecode".equals(resChild.getName())) {
                    ruleInfoDTOB.setRulecode(resChild.getStringValue());
                }
                if ("ruleSetName".equals(resChild.getName())) {
                    ruleInfoDTOB.setRuleName(resChild.getStringValue());
                }
            }
            //把规则反馈信息类型-规则描述保存到  RuleInfo - description 字段
            ruleInfoDTOB.setDescription(ruleInfoDTOB.getResultType()+"-"+ruleInfoDTOB.getDescription());
            // Feedback rules are added after all operation rules, so the list keeps that order:
            // operation entries first, then feedback entries, each in document order.
            ruleInfoDTOlist.add(ruleInfoDTOB);
        }
        // The list is set as a whole, so the caller sees the operation rules followed by the
        // feedback rules.
        underwriteResultDTO.setRuleInfoOBJLIST(ruleInfoDTOlist);
        return underwriteResultDTO;
    }
}
