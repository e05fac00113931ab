/*
 * Sends a vehicle proposal, endorsement, survey or estimate to an external auto-underwriting
 * service and turns the reply into a PrpAutoCheckDto. doILog and doILogWX build a
 * VehicleProposalDTO through ILogVehicleParameter. The builder is chosen by certiType and, for
 * survey and estimate, by the first digit of the number. For class "32" both methods add a claim
 * summary that SumEndCaseDay and checkUnitAmount compute from the compensate, claim, report and
 * policy tables. doILog sends "T" and "E" as GBK-declared XML built by VehicleProposalDTOTOXML and
 * parses the reply with XMLtoDto2; its "C" and "Y" calls, and every doILogWX call, send serialized
 * Java objects through sendData instead. The class has no fields, so each call builds its own
 * helpers and connections, and the four public static helpers stand apart from this flow.
 */
package com.zenralor.insurance.vehicle.dto;

import com.zenralor.insurance.businessProperty.dto.ILogCommon;
import com.zenralor.insurance.vehicle.newdto.InsureServiceLocator;
import com.sylarix.claim.dto.domain.PrpLcompensateDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLcompensate;
import com.sylarix.prpall.interf.PrpAutoCheckDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.sql.SQLException;
import com.sylarix.claim.bl.action.domain.BLPrpLclaimAction;
import com.sylarix.claim.dto.custom.PolicyDto;
import com.sylarix.claim.dto.domain.PrpCmainDto;
import com.sylarix.claim.dto.domain.PrpLclaimDto;
import com.sylarix.claim.dto.domain.PrpLregistDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLclaim;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLregist;
import com.sylarix.claim.ui.control.viewHelper.EndorseViewHelper;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Iterator;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import java.text.SimpleDateFormat;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.dom4j.Attribute;
import org.dom4j.io.SAXReader;

// Client of the vehicle auto-underwriting interface: builds the proposal,
// sends it to the underwriting service and maps the result to a check DTO.
public class ILogVehicle {

	/**
	 * The body is empty, but callers still have to handle the declared checked exceptions.
	 */
	public ILogVehicle() throws SQLException, ClassNotFoundException, Exception {
	}

	/**
	 * 对外方法 核保接口 "T"――投保 "E"――批改 "C"――查勘信息 "Y"――预估信息
	 * 
	 * @throws Exception
	 */
	public PrpAutoCheckDto doILog(String certiType, String editType,
			String strProposalNo, String strPolicyNo, String strEndorseNo,
			String strClassCode, String strRiskCode, String strDLComCode,
			String strUserCode) throws Exception {
		// Each call starts from fresh, empty objects. The underwrite result is later replaced by
		// whatever XMLtoDto2 or sendData returns. The proposal DTO is replaced by the builder
		// chosen below. If a network failure happens before that, the catch blocks work on the
		// empty check DTO created two lines down.
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO();
		// This is the only object the method returns. It is filled either from a service reply or,
		// in the network catches, with an NI* code, never both. A caller can therefore tell a
		// reply from a transport failure by the rule code prefix.
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		try {
			// A new parameter builder is created for each call, so no builder state carries over
			// between calls. For "T" and "E" two builder calls run in sequence and the second
			// receives the DTO from the first, so the pre* step must run before the deal* step.
			ILogVehicleParameter iLogVehicleParameter = new ILogVehicleParameter();
			// -----------------进入行业核心系统(start)-----------------------
			// 投保报文封装
			if ("T".equals(certiType)) {
				// 投保基本信息处理
				vehicleProposalDto = iLogVehicleParameter.preTParameter(
						certiType, strProposalNo, strDLComCode, strUserCode);
				// 投保主要信息处理
				vehicleProposalDto = iLogVehicleParameter.dealTParameter(
						certiType, vehicleProposalDto, strProposalNo,
						strUserCode);
				// 批改报文
			} else if ("E".equals(certiType)) {
				// 批改基本信息处理
				vehicleProposalDto = iLogVehicleParameter.preEParameter(
						certiType, editType, strEndorseNo, strDLComCode,
						strUserCode);
				// 批改主要信息处理
				vehicleProposalDto = iLogVehicleParameter.dealEParameter(
						vehicleProposalDto, strEndorseNo);
				// 查勘、预估报文
			} else if ("C".equals(certiType) || "Y".equals(certiType)) {
				// The prefix of the number picks the builder, not certiType: "6" always goes
				// through preCParameter and "8" through preYParameter, whether certiType is "C" or
				// "Y". Any other prefix leaves the DTO as the empty one created above.
				if (strProposalNo.startsWith("6")) {
					// 查勘基本信息处理
					vehicleProposalDto = iLogVehicleParameter.preCParameter(
							certiType, strProposalNo, strDLComCode,
							strUserCode);
					// For class "32" the claim jurisdiction list is replaced by a new object. Only
					// sumPaid and sumPrepaid are carried over from the one built by preCParameter,
					// so any other field it held is dropped.
					if ("32".equals(strClassCode)) {
						// A new list object is built and filled from the database and from the
						// list that preCParameter produced. It then replaces that list on the DTO.
						ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
						// The connection uses the JNDI name stored under sysconst.DBJNDI and is
						// closed in the finally block below. It is released even when a lookup or
						// calculation throws. Such an exception is not one of the three network
						// types, so the outer general catch prints it and rethrows it.
						DBManager dbManager = new DBManager();
						try {
						dbManager.open(AppConfig.get("sysconst.DBJNDI"));
						DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate(
								dbManager);
						// The compensate record is looked up by strProposalNo itself, so for class
						// "32" the survey number must also be the key of a compensate row. Both
						// calculations below read the claim number from this record. If the lookup
						// yields no record, they have nothing to start from and the call stops
						// with an exception.
						PrpLcompensateDto prpLcompensateDto = (dbPrpLcompensate
								.findByPrimaryKey(strProposalNo));
						// AttributeA is the result of SumEndCaseDay turned into a string.
						// AttributeB is the result of checkUnitAmount. Both read the compensate
						// record found under the same number.
						String a = String.valueOf(SumEndCaseDay(dbManager,
								prpLcompensateDto));
						// The result is the "Y" or "N" flag from checkUnitAmount. That method
						// compares the amount paid per loss on the claim with the policy's sum
						// amount per insured unit.
						String b = checkUnitAmount(dbManager,
								prpLcompensateDto);
						System.out.println(a);
						claimJurListDTO.setAttributeA(a);
						claimJurListDTO.setAttributeB(b);
						// getClaimJurListDTO() on the DTO from preCParameter must be non-null
						// here, because its two sums are read before the new object replaces it.
						// The sums are copied as they are; nothing here recalculates them.
						claimJurListDTO.setSumPaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPaid());
						claimJurListDTO.setSumPrepaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPrepaid());
						// From here on the DTO's claim jurisdiction list holds only attributes A
						// and B and the two sums. "C" and "Y" never take the XML path, so this
						// object reaches the service only through sendData.
						vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
						} finally {
							// Closing in finally limits the connection to this block. None of the
							// later steps of the call reuse it.
							dbManager.close();
						}
					}
				}
				// In this method the "8" branch copies only the sums, so attributes A and B stay
				// unset. doILogWX queries the database for them in both branches.
				if (strProposalNo.startsWith("8")) {
					// 预估基本信息处理
					vehicleProposalDto = iLogVehicleParameter.preYParameter(
							certiType, strProposalNo, strDLComCode,
							strUserCode);
					// As in the "6" branch, strClassCode must be exactly "32". Any other class
					// keeps the list that preYParameter built, with all of its fields. A number
					// cannot start with both "6" and "8", so at most one of the two builders runs
					// per call.
					if ("32".equals(strClassCode)) {
						ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
						// No database is opened in this branch. Its only requirement is a non-null
						// claim jurisdiction list on the DTO returned by preYParameter.
						claimJurListDTO.setSumPaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPaid());
						claimJurListDTO.setSumPrepaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPrepaid());
						vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
					}
				}
			}

			// "T", "E" and any unrecognised certiType go to the web service as XML. Only "C" and
			// "Y" use sendData. An unrecognised type sends the empty DTO.
			if (!"C".equals(certiType) && !"Y".equals(certiType)) {
				// 投保批改
				vehicleProposalDto.setTaxPayerType("");
				// These three fields are blanked on the XML path. Only taxPayerType and
				// taxPayerImageSize have elements in the XML built below. invoiceType has no
				// element there, so clearing it does not change the request text.
				vehicleProposalDto.setTaxPayerImageSize("");
				vehicleProposalDto.setInvoiceType("");
				// The conversion runs before any network activity. A null date, sub-object or list
				// in the DTO throws here. NullPointerException is none of the three network types,
				// so the last catch prints and rethrows it, and no check DTO is returned.
				String vehicleProposalDto_XML = VehicleProposalDTOTOXML(vehicleProposalDto);
				// The endpoint is read from configuration on every call, so changing the setting
				// takes effect without rebuilding the client.
				URL url = new URL(AppConfig.get("sysconst.CARDOILOG"));
				// A new locator is created per call. The service port is bound to the configured
				// URL, and insure takes the request XML as a string and returns the reply XML as a
				// string.
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				String outXml = insureServiceLocator
						.getInsureServiceHttpPort(url).insure(
								vehicleProposalDto_XML);
				// XMLtoDto2 needs UnderwriteRuleOperInfos and UnderwriteRuleBackInfos in the
				// reply. Its six scalar fields may be absent and then come back as empty strings.
				// The rule code fallback below relies on that.
				underwriteResultDto = XMLtoDto2(outXml);
			} else {
				ILogCommon iLogCommon = new ILogCommon();
				// The first three entries of the returned array are read by position as tax payer
				// type, image size and invoice type. The array needs at least three elements.
				String[] param = iLogCommon.getTaxPayerInfomation(certiType,
						strProposalNo, strEndorseNo);
				// The array must have at least three entries, or param[1] or param[2] throws
				// ArrayIndexOutOfBoundsException before sendData is called. The tax fields go on
				// whichever DTO the branches above produced. That includes the empty one left when
				// the number starts with neither "6" nor "8".
				vehicleProposalDto.setTaxPayerType(param[0]);
				vehicleProposalDto.setTaxPayerImageSize(param[1]);
				vehicleProposalDto.setInvoiceType(param[2]);
				// 查勘预估
				underwriteResultDto = sendData(vehicleProposalDto);
			}
			// -----------------进入行业核心系统(end)-----------------------

			// ==============拼装核保返回报文(start)================
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			// The business number comes from policyCode. On the XML path XMLtoDto2 fills it from
			// the reply's proposalCode element, so it is the proposal number echoed by the
			// service. costBillType becomes the fee flag unchanged.
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType()); // 提供费用标志
			String ruleCode = "";
			// ruleCode is the value compared with the four RIRT codes below. On the XML path
			// resultCode is "" rather than null when its element is absent. A null value is
			// possible only for an object returned by sendData.
			ruleCode = underwriteResultDto.getResultCode();

			// A null or empty result code falls back to the result type, so the rule code comes
			// from whichever field the response fills.
			if (ruleCode == null || "".equals(ruleCode)) {
				ruleCode = underwriteResultDto.getResultType();
			}
			// The rule code is stored before the name lookup, so an unknown code still reaches the
			// caller unchanged. Example: resultCode "" and resultType "RIRT1002" give rule code
			// RIRT1002 and the name for an automatic pass.
			prpAutoCheckDto.setRuleCode(ruleCode);
			// A code outside these four sets no rule name, but it still reaches the rule content
			// step below.
			if ("RIRT1001".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保转人工");
			} else if ("RIRT1002".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保通过");
			} else if ("RIRT1003".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保退回");
			} else if ("RIRT0000".equals(ruleCode)) {
				// RIRT0000 is the only code whose rule content comes from errorInfo. On the XML
				// path that is the reply's exceptionMessage text, trimmed.
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				// 记录异常信息，放到当前错误体(RuleContent)中
				prpAutoCheckDto.setRuleContent(underwriteResultDto
						.getErrorInfo());
			}
			// For every code except RIRT0000 the rule content is rebuilt from the rule list. Each
			// description is followed by "<br>", so rules "A" and "B" give "A<br>B<br>". An empty
			// list gives "".
			if (!"RIRT0000".equals(ruleCode)) {
				String strRuleContent = "";
				// getRuleInfoOBJLIST() must be non-null here. XMLtoDto2 always sets a list,
				// possibly empty. For a sendData reply it depends on the object the server sent.
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				// 返回有效信息，放到当前错误体(RuleContent)中
				for (int i = 0; i < size; i++) {
					// Descriptions are joined without escaping or trimming, and a null description
					// adds the text "null". On the XML path the list holds operation rules first,
					// then back-info rules whose descriptions XMLtoDto2 already prefixed with
					// "ruleId-". Example: one operation rule "A" and one back rule "R1-B" give
					// "A<br>R1-B<br>".
					strRuleContent += underwriteResultDto
							.getRuleInfoOBJLIST().get(i).getDescription()
							+ "<br>";
				}
				// This assignment sets the rule content for every code except RIRT0000. No earlier
				// line sets content for those codes, so the joined list text is the only content
				// they get.
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		} catch (ConnectException ce) {
			// A refused connection or unreachable host during insure or sendData lands here.
			// ConnectException is a subclass of SocketException, so this catch must stay ahead of
			// the SocketException one. Otherwise the compiler rejects this handler, because its
			// type would already be caught.
			ce.printStackTrace();
			// After a network failure the business number is the input number for "T" and "E"
			// only. For "C" and "Y" it stays unset.
			if ("T".equals(certiType)) {
				// The reply mapping runs only after the send returns. A failure raised by the send
				// therefore leaves the check DTO empty, apart from the business number and rule
				// fields set in these lines.
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// The three network failures are turned into NI* rule codes and the DTO is returned
			// normally. Every other exception is printed and rethrown to the caller.
			prpAutoCheckDto.setRuleCode("NICE0000");
			// No network catch sets rule content. The caller sees whatever a new PrpAutoCheckDto
			// holds for that field.
			prpAutoCheckDto.setRuleName("服务器无法连接");
		} catch (SocketTimeoutException ste) {
			// A read timeout lands here. For sendData its length is the ILOG_TIME rule, in
			// milliseconds. SocketTimeoutException is not a SocketException, so the order between
			// this catch and the one below is not forced by the compiler.
			ste.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NITE0000");
			prpAutoCheckDto.setRuleName("服务器连接超时");
		} catch (SocketException se) {
			// Any other socket error, such as a reset connection, lands here once the two more
			// specific types have been ruled out.
			se.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NISE0000");
			prpAutoCheckDto.setRuleName("服务器连接问题可能端口占用或者其他情况");
		} catch (Exception ex) {
			// Everything else is printed and rethrown unchanged, and no check DTO is returned.
			// That includes database errors, NullPointerException from the builders or converter,
			// parse errors from XMLtoDto2, and IO errors from sendData that are not socket errors.
			ex.printStackTrace();
			throw ex;
		}
		// Reached after a mapped reply or after one of the three network catches.
		return prpAutoCheckDto;
	}

	/**
	 * for weixin 对外方法 核保接口 "T"――投保 "E"――批改 "C"――查勘信息 "Y"――预估信息
	 * 
	 * @throws Exception
	 */
	public PrpAutoCheckDto doILogWX(String certiType, String editType,
			String strProposalNo, String strPolicyNo, String strEndorseNo,
			String strClassCode, String strRiskCode, String strDLComCode,
			String strUserCode) throws Exception {
		// Same starting objects as doILog. The two methods share no state, so either can be called
		// without the other.
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		try {
			// For "T" and "E" this runs the same two-step builder sequence as doILog. The result
			// goes to sendData rather than through the XML conversion, so that conversion's
			// non-null requirements do not apply to this path.
			ILogVehicleParameter iLogVehicleParameter = new ILogVehicleParameter();
			// -----------------进入行业核心系统(start)-----------------------
			// 投保报文封装
			if ("T".equals(certiType)) {
				// 投保基本信息处理
				vehicleProposalDto = iLogVehicleParameter.preTParameter(
						certiType, strProposalNo, strDLComCode, strUserCode);
				// 投保主要信息处理
				vehicleProposalDto = iLogVehicleParameter.dealTParameter(
						certiType, vehicleProposalDto, strProposalNo,
						strUserCode);
				// 批改报文
			} else if ("E".equals(certiType)) {
				// 批改基本信息处理
				vehicleProposalDto = iLogVehicleParameter.preEParameter(
						certiType, editType, strEndorseNo, strDLComCode,
						strUserCode);
				// 批改主要信息处理
				vehicleProposalDto = iLogVehicleParameter.dealEParameter(
						vehicleProposalDto, strEndorseNo);
				// 查勘、预估报文
			} else if ("C".equals(certiType) || "Y".equals(certiType)) {
				// This uses the same prefix routing as doILog.
				if (strProposalNo.startsWith("6")) {
					// 查勘基本信息处理
					vehicleProposalDto = iLogVehicleParameter.preCParameter(
							certiType, strProposalNo, strDLComCode,
							strUserCode);
					// Same class "32" enrichment as doILog, with the same need for a compensate
					// row keyed by strProposalNo and a non-null list from preCParameter.
					if ("32".equals(strClassCode)) {
						ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
						DBManager dbManager = new DBManager();
						try {
						// The JNDI name is read from configuration on each call. The finally block
						// below closes the connection whether or not the lookups succeed.
						dbManager.open(AppConfig.get("sysconst.DBJNDI"));
						DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate(
								dbManager);
						PrpLcompensateDto prpLcompensateDto = (dbPrpLcompensate
								.findByPrimaryKey(strProposalNo));
						String a = String.valueOf(SumEndCaseDay(dbManager,
								prpLcompensateDto));
						String b = checkUnitAmount(dbManager,
								prpLcompensateDto);
						System.out.println(a);
						claimJurListDTO.setAttributeA(a);
						claimJurListDTO.setAttributeB(b);
						claimJurListDTO.setSumPaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPaid());
						claimJurListDTO.setSumPrepaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPrepaid());
						vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
						} finally {
							dbManager.close();
						}
					}
				}
				// This test runs after the "6" branch whatever its outcome. A number starting with
				// "6" never starts with "8", so only one of the two branches builds a DTO.
				if (strProposalNo.startsWith("8")) {
					// 预估基本信息处理
					vehicleProposalDto = iLogVehicleParameter.preYParameter(
							certiType, strProposalNo, strDLComCode,
							strUserCode);
					// Unlike doILog, the "8" branch also fills attributes A and B from the
					// compensate record.
					if ("32".equals(strClassCode)) {
						ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
						DBManager dbManager = new DBManager();
						try {
						// Here the "8" branch also looks up the compensate record by
						// strProposalNo. For class "32" an estimate number must therefore be the
						// key of a compensate row too.
						dbManager.open(AppConfig.get("sysconst.DBJNDI"));
						DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate(
								dbManager);
						PrpLcompensateDto prpLcompensateDto = (dbPrpLcompensate
								.findByPrimaryKey(strProposalNo));
						// SumEndCaseDay's int result becomes its decimal string, e.g. 5 becomes
						// "5". This is the same form the "6" branch stores.
						claimJurListDTO.setAttributeA(String
								.valueOf(SumEndCaseDay(dbManager,
										prpLcompensateDto)));
						claimJurListDTO.setAttributeB(checkUnitAmount(
								dbManager, prpLcompensateDto));
						// The sums still come from the list preYParameter built. Only attributes A
						// and B come from the database.
						claimJurListDTO.setSumPaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPaid());
						claimJurListDTO.setSumPrepaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPrepaid());
						vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
						} finally {
							dbManager.close();
						}
					}
				}
			}
			// Every certiType goes through sendData here. The tax payer fields are never set and
			// no XML web service call is made.
			underwriteResultDto = sendData(vehicleProposalDto);
			// -----------------进入行业核心系统(end)-----------------------

			// ==============拼装核保返回报文(start)================
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			// Reply mapping follows doILog: the business number comes from policyCode and the fee
			// flag from costBillType of the deserialized reply.
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType()); // 提供费用标志
			String ruleCode = "";
			// Only the result type is used here. The result code that doILog checks first is
			// ignored.
			ruleCode = underwriteResultDto.getResultType();
			// With resultType alone, a reply that fills only resultCode leaves the rule code as
			// its resultType, possibly null or empty. No rule name is then set.
			prpAutoCheckDto.setRuleCode(ruleCode);
			if ("RIRT1001".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保转人工");
			} else if ("RIRT1002".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保通过");
			} else if ("RIRT1003".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保退回");
			} else if ("RIRT0000".equals(ruleCode)) {
				prpAutoCheckDto.setRuleName("自动核保系统异常");
				// 记录异常信息，放到当前错误体(RuleContent)中
				prpAutoCheckDto.setRuleContent(underwriteResultDto
						.getErrorInfo());
			}
			// Descriptions are joined with "<br>" as in doILog. Every description here comes from
			// the object sendData received, so this class adds no "ruleId-" prefix to any of them.
			if (!"RIRT0000".equals(ruleCode)) {
				String strRuleContent = "";
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				// 返回有效信息，放到当前错误体(RuleContent)中
				for (int i = 0; i < size; i++) {
					strRuleContent += underwriteResultDto
							.getRuleInfoOBJLIST().get(i).getDescription()
							+ "<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		} catch (ConnectException ce) {
			// The network catches match doILog's. Every certiType goes through sendData here, so
			// connection failures from opening its HTTP connection arrive in this block.
			ce.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			prpAutoCheckDto.setRuleCode("NICE0000");
			prpAutoCheckDto.setRuleName("服务器无法连接");
		} catch (SocketTimeoutException ste) {
			// A timeout here comes from sendData's read timeout for every certiType, "T" and "E"
			// included.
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
		} catch (Exception ex) {
			// Non-network failures are rethrown unchanged, as in doILog.
			ex.printStackTrace();
			throw ex;
		}
		return prpAutoCheckDto;
	}


	  /**
	   * Sends the proposal as two serialized Java objects over one HTTP POST and returns the
	   * single object read back. The body holds the string "auto" followed by the DTO, so the
	   * server must read them in that order. The DTO and everything it references must be
	   * serializable on both ends. doILog uses this method for "C" and "Y"; doILogWX uses it for
	   * every type.
	   */
	  private UnderwriteResultDTO sendData(VehicleProposalDTO vehicleProposalDto) throws Exception {

		String strUrl = "";//定义访问Servlet的URL
		URL url = null;
		  
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = new UtiPlatConfigRuleDto();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();

		// The endpoint is the configuration value under sysconst.RUL_ENG_URL05, read on each call.
		// It must be an absolute URL with a protocol, or the URL constructor below throws
		// MalformedURLException.
		strUrl = AppConfig.get("sysconst.RUL_ENG_URL05");
		
		//定义URL
		url = new URL(strUrl);
		
		//打开URL连接中定义的Servlet类
		URLConnection con = url.openConnection();
		//转型，HttpURLConnection是URLConnection的扩展
		HttpURLConnection httpCon = (HttpURLConnection)con; 
		//禁止缓存
		httpCon.setUseCaches(false);
		//服务器返回数据
		httpCon.setDoInput(true);
		//向服务器端写数据
		httpCon.setDoOutput(true);
		// All request properties and the method are set before getOutputStream, because a
		// connected HttpURLConnection refuses further changes to them. The content type names a
		// serialized Java object, which matches the ObjectOutputStream body written below.
		httpCon.setRequestProperty("Content-type", "application/x-java-serialized-object");
		httpCon.setRequestProperty("accept", "*/*");
		httpCon.setRequestProperty("connection", "Keep-Alive");
		httpCon.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
		httpCon.setRequestMethod("POST");
		// The read timeout comes from the platform rule table under "prpall", "ILOG_TIME" and
		// serial number 1, fetched on each call. The rule text must be a plain integer: "30000"
		// gives a 30-second read timeout, "0" waits without limit, and null or non-numeric text
		// throws NumberFormatException before anything is sent. No connect timeout is set, so
		// connecting waits as long as the platform default allows.
		utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade.findByPrimaryKey("prpall","ILOG_TIME",1);
		httpCon.setReadTimeout(Integer.parseInt(utiPlatConfigRuleDto.getRule()));

		//通过输出流将对象数据发送到Servlet
		OutputStream outputStream = httpCon.getOutputStream();
		// Opening the output stream connects. The ObjectOutputStream writes its stream header
		// first and then each object, so the receiver must read the body with an
		// ObjectInputStream.
		ObjectOutputStream dataOut = new ObjectOutputStream(outputStream);
		//用生成的流对对象进行序列化
		dataOut.writeObject("auto");					//发送标识给服务器
		// The DTO's whole object graph is written, including nested DTOs and lists such as the
		// claim jurisdiction list the callers may have replaced.
		dataOut.writeObject(vehicleProposalDto);	//发送业务数据给服务器
		dataOut.flush();
		// Closing the object stream also closes the connection's output stream and ends the
		// request body. Only after that is the response requested.
		dataOut.close();
		
		//获得Servlet返回结果
		InputStream inputStream = httpCon.getInputStream();
		// getInputStream waits for the response. For an HTTP error status it throws an
		// IOException, which the callers treat like any other failure that is not a socket error.
		// Building the ObjectInputStream reads the stream header first, so an empty or
		// non-serialized body fails here.
		ObjectInputStream dataIn = new ObjectInputStream(inputStream);
		// The reply must be exactly one object assignable to UnderwriteResultDTO; any other class
		// makes the cast throw ClassCastException. Anything the server writes after that first
		// object is not read.
		underwriteResultDto = (UnderwriteResultDTO)dataIn.readObject();//接收返回对象

		return underwriteResultDto;
	}	

	  /**
		 * 判定投保单的系统标志是否为1
		 * 
		 * @param businessNo --投保单号
		 * @return --如果systemflag为1，则为true;否则为false
		 * @throws Exception
		 */
		public static boolean isFGYW(String businessNo) throws Exception {
			boolean isFGYW = false;
			DBManager dbManager = new DBManager();
			try {
				// Uses the fixed data source name undwrtDataSource, not the sysconst.DBJNDI
				// setting used by the claim lookups. prptmain is therefore read through that
				// source.
				dbManager.open("undwrtDataSource");
				//单引号转义，防止SQL注入
				String safeBusinessNo = businessNo == null ? null : businessNo.replace("'", "''");
				String sql = new StringBuilder(" select systemflag from prptmain where proposalno='").append(safeBusinessNo).append("' ").toString();
				ResultSet resultSet = dbManager.executeQuery(sql);
				String systemFlag = "";
				// Only the first row is read. With no matching proposal the method returns false,
				// and any further rows are ignored.
				if (resultSet.next()) {
					systemFlag = dbManager.getString(resultSet, 1);
					if(systemFlag!=null){
						// Only the exact text "1" counts. "01", " 1" or a null flag all give
						// false.
						if ("1".equals(systemFlag)) {
							isFGYW = true;
						}
					}
				}
				// The result set is closed before the finally block closes the connection.
				resultSet.close();
			} catch (Exception e) {
				// Any failure is rethrown unchanged, and the finally block still closes the
				// connection.
				throw e;
			} finally {
				dbManager.close();
			}
			return isFGYW;
		}
		
		/**
		 * Maps a new endorsement type code to an older code. Five codes are matched exactly first.
		 * Only if none of them matches is the input searched for "69", "63" and "85" in that
		 * order, and every occurrence of the first one found is replaced. Examples: "58" gives
		 * "74", "40" gives the list "40,04,15", "6901" gives "4001", "1685" gives "1615", and "86"
		 * gives "85" because the exact match wins before the "85" search.
		 */
		public static String TransNewEndorToOldEndor(String newEndorType){
			String endorType="";
			if ("58".equals(newEndorType)) {
				endorType = "74";
			} else if("59".equals(newEndorType)){
				endorType = "75";
			} else if("90".equals(newEndorType)){
				endorType = "86";
			} else if("40".equals(newEndorType)){
				endorType = "40,04,15";
			} else if("86".equals(newEndorType)){
				endorType = "85";
			}else if(newEndorType.indexOf("69")>-1){
				endorType = newEndorType.replace("69", "40");
			}
			else if(newEndorType.indexOf("63")>-1){
				// A code containing both "69" and "63" is handled by the "69" rule alone, e.g.
				// "6963" becomes "4063".
				endorType = newEndorType.replace("63", "60");
			}
			else if(newEndorType.indexOf("85")>-1){
				// "85" is replaced only when neither "69" nor "63" occurs: "8563" becomes "8560"
				// by the "63" rule, not "1560".
				endorType = newEndorType.replace("85", "15");
			} else {
				// Every other code is returned as given, e.g. "12" stays "12" and "" stays "".
				endorType = newEndorType;
			}
			return endorType;
		}
		
		/**
		 *  车主类型转换
		 * 
		 * @param source
		 * @return
		 */
		public static String chgOwnerType(String source) {
			// source must be non-null, because source.equals is called on it. Three codes are
			// remapped: "7" to "1", "8" to "3" and "10" to "2". Every other value is returned
			// unchanged, so "1" and "7" both give "1".
			String target = "";
			if (source.equals("7")) {
				target = "1";
			} else if (source.equals("8")) {
				target = "3";
			} else if (source.equals("10")) {
				target = "2";
			} else {
				target = source;
			}
			return target;
		}
		
		/**
		 *  浮动因素代码转换为文字说明
		 * 
		 * @param source
		 * @return
		 */
		public static String transFloatingFactors(String source) {
			// The no-float text is the result for null, empty and unknown codes alike, so a caller
			// cannot tell those cases apart from the result.
			String target = "费率不浮动";
			if(source != null && !"".equals(source)){
				// Matching is exact and case-sensitive, so "a1" or " A1" fall through to the
				// default text.
				if (source.equals("A1")) {
					target = "上一个年度未发生有责任道路交通事故";
				} else if (source.equals("A2")) {
					target = "上两个年度未发生有责任道路交通事故";
				} else if (source.equals("A3")) {
					target = "上三个及以上年度未发生有责任道路交通事故";
				} else if (source.equals("A4")) {
					target = "上一个年度发生一次有责任不涉及死亡的道路交通事故";
				} else if (source.equals("A5")) {
					target = "上一个年度发生两次及两次以上有责任道路交通事故";
				} else if (source.equals("A6")) {
					target = "上一个年度发生有责任道路交通死亡事故";
				} else {
					target = "费率不浮动";
				}
			}
			return target;
		}
		
		/**
		 * Returns "Y" when the amount paid per loss differs from the policy's sum amount per
		 * insured unit, both rounded to two decimals. The paid amount is summed over every
		 * compensate record of the claim. It returns "N" when the two are equal or when no losses
		 * are recorded. The policy is read as it stood on the claim's damage start date. Example:
		 * 100000 over 5 units gives 20000.00; records paying 30000 and 10000 for 1 loss each give
		 * 40000/2 = 20000.00 and "N"; a second payment of 20000 gives 25000.00 and "Y".
		 */
		private String checkUnitAmount(DBManager dbManager, PrpLcompensateDto prpLcompensateDto)
		throws SQLException, Exception {
			//取得历次赔偿事故公司核定金额的合计
			double sumThisPaid = 0;
			//取得历次赔偿的损失人数合计
			double lossNumber = 0;
		
			// Stays 0 when lossNumber is 0. The flag then forces "N", so this 0 is never compared.
			double tempLUnitAmount = 0;
		
			double tempCUnitAmount = 0;
		
			double sumAmount = 0;
		
			double statQuantity = 0;
		
			//保存多个查询结果的集合
			Collection PrpLcompensateCollection = null;
		
			//单位保额校验标识
			String strCheckUnitAmountFlag = "";
		
			//标识是否无法计算单位赔付金额
			boolean flag = false;
		
			// The helper supplies the policy as it stood before a given date. Only its main record
			// is used below.
			EndorseViewHelper endorseViewHelper = new EndorseViewHelper();
		
			// The claim is loaded through BLPrpLclaimAction on the caller's connection, keyed by
			// the compensate record's claim number. Its damage start date selects which state of
			// the policy is read on the next step.
			PrpLclaimDto prpLclaimDto = new BLPrpLclaimAction().findByPrimaryKey(dbManager, prpLcompensateDto.getClaimNo());
		
			//取得出险日期时的保单信息
			PolicyDto policyDto = endorseViewHelper.findForEndorBefore(prpLcompensateDto.getPolicyNo(), prpLclaimDto.getDamageStartDate().toString());
		
			//计算出  保额/人数
			PrpCmainDto prpCmainDto = policyDto.getPrpCmainDto();
			// sumAmount and statQuantity come from the policy's main record as of the loss date.
			// The insured amount per unit is their quotient.
			sumAmount = prpCmainDto.getSumAmount();
			statQuantity = prpCmainDto.getStatQuantity();
		
			// Both averages pass through the same Str.round call with 2, so they are compared
			// after identical rounding.
			tempCUnitAmount = Str.round(sumAmount/statQuantity,2);
			//生成历次赔付事故金额
			DBPrpLcompensate dbPrpLcompensate =  new DBPrpLcompensate(dbManager);
			// Every compensate record whose claimno equals this record's claim number is read. The
			// totals therefore cover all payments stored under the claim, not only the record
			// passed in.
			String conditions="claimno='"+prpLcompensateDto.getClaimNo()+"'";
			PrpLcompensateCollection = dbPrpLcompensate.findByConditions(conditions);
		
			Iterator PrpLcompensate = null;
		
			// A null collection leaves both totals at 0, which the loss check below turns into
			// "N".
			if(PrpLcompensateCollection!=null){
				PrpLcompensate = PrpLcompensateCollection.iterator();
				while(PrpLcompensate.hasNext()){
					// The parameter is reused as the loop variable. The claim and policy were
					// already read from the record passed in, so only the totals come from these
					// values.
					prpLcompensateDto = (PrpLcompensateDto)PrpLcompensate.next();
					sumThisPaid = sumThisPaid + prpLcompensateDto.getSumThisPaid();
					// Losses are summed as a double; records with 1 and 2 losses give lossNumber
					// 3.
					lossNumber = lossNumber + prpLcompensateDto.getLossesNumber();
				}
			}
		
			// An exact comparison with 0: only a total of no losses skips the division.
			if (lossNumber==0){
				//损失人数为0时不能计算单位赔付金额
				flag = true;
			}else {
				tempLUnitAmount = Str.round(sumThisPaid/lossNumber,2);
			}
		
			//判斷单位赔付金额和单位保额是否相等
			if ( ( tempCUnitAmount != tempLUnitAmount )&&!flag){
				// The doubles are compared with !=, so "N" needs identical rounded values:
				// 20000.00 and 20000.00 match, while 20000.00 and 19999.99 give "Y".
				strCheckUnitAmountFlag="Y";
			}else{
				strCheckUnitAmountFlag="N";
			}
			return strCheckUnitAmountFlag;
		}
		
		/**
		 * Counts days from the report date of the claim behind the compensate record up to today,
		 * and adds one to the difference returned by getDiffDay. The path runs from the compensate
		 * record to the claim by claim number, then from the claim to the report by registration
		 * number, all on the caller's connection. doILog and doILogWX store the result as
		 * attribute A.
		 */
		private int SumEndCaseDay(DBManager dbManager,PrpLcompensateDto prpLcompensateDto)
		throws SQLException, Exception {
			//计算报案日期与当前日期相差天数
			int countdate = 0;
			Date registDate = null;
			Date underWriteDate = null;
			//由claimno查询并生成立案信息的dto
			DBPrpLclaim dbPrpLclaim = new DBPrpLclaim(dbManager);
			// If the claim or report lookup finds no record, there is no registration number or
			// report date to read, and the call stops with an exception.
			PrpLclaimDto prpLclaimDto = dbPrpLclaim.findByPrimaryKey(prpLcompensateDto.getClaimNo());
			//由立案 registno 查询报案 dto
			DBPrpLregist dbPrpLregist = new DBPrpLregist(dbManager);
			PrpLregistDto prpLregistDto = dbPrpLregist.findByPrimaryKey(prpLclaimDto.getRegistNo());
			//报案日期转换为Date
			registDate = new Date(prpLregistDto.getReportDate().toString());
			//获得当前日期
			DateTime datetime = new DateTime();
			// The current time comes from the framework DateTime. Only the first ten characters of
			// its text are kept and parsed by the same Date class as the report date, so both
			// sides are built from text.
			underWriteDate = new Date(datetime.current().toString().substring(0, 10));
			//计算时间差
			PubTools tool = new PubTools();
			// The zero arguments next to each date go to getDiffDay unchanged. The +1 shifts its
			// result, so a difference of 0 gives 1 and a difference of 3 gives 4.
			countdate = tool.getDiffDay(registDate, 0,underWriteDate, 0) + 1;
			return countdate;
		}
		
		
		  /**
		   * Creates a detached element with text, which the caller then attaches with add. Null
		   * text would give an empty element. The proposal builder passes value+"" or a date
		   * already formatted, so every call in this class passes a non-null string, and null
		   * fields arrive as "null".
		   */
		  private static Element createElement(String name, String value)
		  {
		    Element element = DocumentHelper.createElement(name);
		    element.setText((value == null) ? "" : value);
		    return element;
		  }

		  /**
		   * Serializes the document into a String with pretty printing. The GBK setting names the
		   * encoding in the XML declaration. The output goes to a StringWriter, so the text stays
		   * a Java String and is not turned into GBK bytes here. Pretty printing also trims
		   * element text, so leading and trailing spaces in a value are not kept.
		   */
		  private static String writerGBK(Document document)
		    throws IOException
		  {
		    XMLWriter writer = null;
		    try
		    {
		      OutputFormat format = OutputFormat.createPrettyPrint();
		      format.setEncoding("GBK");
		      // The whole document is built in memory. Its size grows with the number of plans,
		      // drivers and other list entries in the DTO.
		      StringWriter sw = new StringWriter();
		      writer = new XMLWriter(sw, format);
		      writer.write(document);
		      return sw.toString();
		    }finally{
		    	// The return value is taken from sw.toString() before this finally block runs.
		    	// Closing the writer afterwards does not change the returned text.
		    	writer.close();
		    }		    
		  }	

/**
 * Converts a vehicle proposal DTO into a GBK encoded XML document.
 */

    /**
     * Builds the whole proposal tree in one pass and hands it to writerGBK. The IOException can
     * only come from that last call, because every step before it only builds elements in memory.
     * Any null sub-object makes the method fail with a NullPointerException before anything is
     * written. That covers the applicant, vehicle, insured, factors, tax, owner, vehicle
     * reference, handling charge and correct-proposal objects, and any of the lists. A null Date
     * passed to sf.format fails the same way.
     */
    public static String VehicleProposalDTOTOXML(VehicleProposalDTO vehicleProposalDTO) throws IOException{
		// The format is created per call, never shared, so concurrent conversions each get their
		// own SimpleDateFormat and no state is shared between them. Every formatted date becomes
		// four-digit year, two-digit month and two-digit day with no separators. The time of day
		// is dropped, and the default time zone decides which calendar day a Date falls on.
		SimpleDateFormat sf=new SimpleDateFormat("yyyyMMdd");
		//车险
		Element root=DocumentHelper.createElement("Proposal");
		//车辆中险基础数据
		root.add(createElement("insuranceClass",vehicleProposalDTO.getInsuranceClass()+""));
		// Every value goes through +"" so the element always has text. A null field is written as
		// the four characters "null", not as an empty or missing element, and numbers use their
		// Java toString form.
		root.add(createElement("insuranceClassCN",vehicleProposalDTO.getInsuranceClassCN()+""));
		// insuranceType and insuranceTypeCN, like the other code and CN pairs below, are copied
		// independently. Nothing checks that a name matches its code.
		root.add(createElement("insuranceType",vehicleProposalDTO.getInsuranceType()+""));
		root.add(createElement("insuranceTypeCN",vehicleProposalDTO.getInsuranceTypeCN()+""));
	    // Written empty on every call so the element is always present in the output. No DTO field
	    // feeds it.
	    root.add(createElement("requestOrigin","")); //请求来源
	    // systemId and pageCode are also written empty on every call, so the request always
	    // carries all three of these elements whatever the DTO holds.
	    root.add(createElement("systemId",""));
	    root.add(createElement("pageCode",""));
		root.add(createElement("languageType",vehicleProposalDTO.getLanguageType()+""));
		root.add(createElement("languageTypeCN",vehicleProposalDTO.getLanguageTypeCN()+""));
		root.add(createElement("editType",vehicleProposalDTO.getEditType()+""));
		root.add(createElement("editTypeCN",vehicleProposalDTO.getEditTypeCN()+""));
		root.add(createElement("compulsoryInsuranceMark",vehicleProposalDTO.getCompulsoryInsuranceMark()+""));
		root.add(createElement("compulsoryInsuranceCode",vehicleProposalDTO.getCompulsoryInsuranceCode()+""));
		root.add(createElement("compulsoryInsuranceCompany",vehicleProposalDTO.getCompulsoryInsuranceCompany()+""));
		root.add(createElement("compulsoryInsuranceMarkFlag",vehicleProposalDTO.getCompulsoryInsuranceMarkFlag()+""));
		root.add(createElement("militaryVehicleFlag",vehicleProposalDTO.getMilitaryVehicleFlag()+""));
		// proposalCode is read twice: here as a plain value and again in the vehicle block. There,
		// a non-empty value writes printDate and transferDate empty. That later test reads the
		// getter, not this element, so the "null" text written here for a null code does not
		// affect it.
		root.add(createElement("policyCode",vehicleProposalDTO.getPolicyCode()+""));
		root.add(createElement("proposalCode",vehicleProposalDTO.getProposalCode()+""));
		root.add(createElement("agreementCode",vehicleProposalDTO.getAgreementCode()+""));
		root.add(createElement("policySort",vehicleProposalDTO.getPolicySort()+""));
		root.add(createElement("businessType",vehicleProposalDTO.getBusinessType()+""));
		root.add(createElement("businessTypeCN",vehicleProposalDTO.getBusinessTypeCN()+""));
		root.add(createElement("policyType",vehicleProposalDTO.getPolicyType()+""));
		root.add(createElement("renewalFlag",vehicleProposalDTO.getRenewalFlag()+""));
		root.add(createElement("renewalProposalCode",vehicleProposalDTO.getRenewalProposalCode()+""));
		root.add(createElement("businessNature",vehicleProposalDTO.getBusinessNature()+""));
		root.add(createElement("businessNatureCN",vehicleProposalDTO.getBusinessNatureCN()+""));
		root.add(createElement("paymentType",vehicleProposalDTO.getPaymentType()+""));
		root.add(createElement("paymentTypeCN",vehicleProposalDTO.getPaymentTypeCN()+""));
		root.add(createElement("describe",vehicleProposalDTO.getDescribe()+""));
		root.add(createElement("disputeResolve",vehicleProposalDTO.getDisputeResolve()+""));
		root.add(createElement("freeInspectionReasons",vehicleProposalDTO.getFreeInspectionReasons()+""));
		root.add(createElement("vehicleInspection",vehicleProposalDTO.getVehicleInspection()+""));
		root.add(createElement("carChecker",vehicleProposalDTO.getCarChecker()+""));
        // A null carCheckerTime throws here. Dates, unlike the +"" fields, are not turned into the
        // text "null".
        root.add(createElement("carCheckerTime",sf.format(vehicleProposalDTO.getCarCheckerTime())+""));
		root.add(createElement("shortTermRateMode",vehicleProposalDTO.getShortTermRateMode()+""));
		root.add(createElement("deptCode",vehicleProposalDTO.getDeptCode()+""));
		root.add(createElement("deptCN",vehicleProposalDTO.getDeptCN()+""));
		root.add(createElement("operatorCode",vehicleProposalDTO.getOperatorCode()+""));
		root.add(createElement("realityOperatorCode",vehicleProposalDTO.getRealityOperatorCode()+""));
		root.add(createElement("brokerCode",vehicleProposalDTO.getBrokerCode()+""));
		root.add(createElement("agencyDealCode",vehicleProposalDTO.getAgencyDealCode()+""));
		root.add(createElement("objectName",vehicleProposalDTO.getObjectName()+""));
		// csubdpt is always written empty between objectName and orgCode. No DTO field feeds it.
		root.add(createElement("csubdpt",""));
		root.add(createElement("orgCode",vehicleProposalDTO.getOrgCode()+""));
		root.add(createElement("orgLevel",vehicleProposalDTO.getOrgLevel()+""));
		root.add(createElement("policyDocumentCode",vehicleProposalDTO.getPolicyDocumentCode()+""));
		root.add(createElement("policyPrintCode",vehicleProposalDTO.getPolicyPrintCode()+""));
		root.add(createElement("insuranceDocumentCode",vehicleProposalDTO.getInsuranceDocumentCode()+""));
		root.add(createElement("insurancePrintCode",vehicleProposalDTO.getInsurancePrintCode()+""));
		root.add(createElement("currencyType",vehicleProposalDTO.getCurrencyType()+""));
		root.add(createElement("cusotmerLoyalty",vehicleProposalDTO.getCusotmerLoyalty()+""));
        // The seven dates from here on are all formatted unconditionally, so each must be non-null
        // for any proposal.
        root.add(createElement("insuranceStartDate",sf.format(vehicleProposalDTO.getInsuranceStartDate())+""));
        root.add(createElement("insuranceEndDate",sf.format(vehicleProposalDTO.getInsuranceEndDate())+""));
        root.add(createElement("lastYearStartDate",sf.format(vehicleProposalDTO.getLastYearStartDate())+""));
        root.add(createElement("lastYearEndDate",sf.format(vehicleProposalDTO.getLastYearEndDate())+""));
        root.add(createElement("proposalDate",sf.format(vehicleProposalDTO.getProposalDate())+""));
        root.add(createElement("compulsoryInsuranceBeginDate",sf.format(vehicleProposalDTO.getCompulsoryInsuranceBeginDate())+""));
        root.add(createElement("compulsoryInsuranceEndDate",sf.format(vehicleProposalDTO.getCompulsoryInsuranceEndDate())+""));
		// If these premium getters return primitive doubles, +"" uses Double.toString. Then 1500
		// is written as 1500.0 and 12000000 as 1.2E7, and the service receives that text as is.
		root.add(createElement("businessInsurancePremium",vehicleProposalDTO.getBusinessInsurancePremium()+""));
		root.add(createElement("compulsoryInsurancePremium",vehicleProposalDTO.getCompulsoryInsurancePremium()+""));
		root.add(createElement("sumInsured",vehicleProposalDTO.getSumInsured()+""));
		root.add(createElement("totalPolicyPremium",vehicleProposalDTO.getTotalPolicyPremium()+""));
		root.add(createElement("policyPremium",vehicleProposalDTO.getPolicyPremium()+""));
		root.add(createElement("regionRate",vehicleProposalDTO.getRegionRate()+""));
		root.add(createElement("shortRate",vehicleProposalDTO.getShortRate()+""));
		root.add(createElement("policyDiscountRate",vehicleProposalDTO.getPolicyDiscountRate()+""));
		root.add(createElement("policyDiscountPrice",vehicleProposalDTO.getPolicyDiscountPrice()+""));
		root.add(createElement("lastYearPolicyPremium",vehicleProposalDTO.getLastYearPolicyPremium()+""));
		root.add(createElement("lastYearClaimAmount",vehicleProposalDTO.getLastYearClaimAmount()+""));
		// Seat and day counts are written as text with no range or sign check, so a zero or
		// negative count reaches the service unchanged.
		root.add(createElement("seatDriver",vehicleProposalDTO.getSeatDriver()+""));
		root.add(createElement("seatPassenger",vehicleProposalDTO.getSeatPassenger()+""));
		root.add(createElement("replaceWalkCarDays",vehicleProposalDTO.getReplaceWalkCarDays()+""));
		root.add(createElement("replaceWalkCarPrice",vehicleProposalDTO.getReplaceWalkCarPrice()+""));
		root.add(createElement("stopTravelDays",vehicleProposalDTO.getStopTravelDays()+""));
		root.add(createElement("stopTravelPrice",vehicleProposalDTO.getStopTravelPrice()+""));
		root.add(createElement("resetConditionA",vehicleProposalDTO.getResetConditionA()+""));
		root.add(createElement("resetConditionB",vehicleProposalDTO.getResetConditionB()+""));
		// drinkingNum and drunkDrivingNum are written here and again inside correctProposal, each
		// from its own object, so the two copies can differ.
		root.add(createElement("drinkingNum",vehicleProposalDTO.getDrinkingNum()+""));
		root.add(createElement("drunkDrivingNum",vehicleProposalDTO.getDrunkDrivingNum()+""));
		root.add(createElement("floatingRateCode",vehicleProposalDTO.getFloatingRateCode()+""));
		root.add(createElement("riskNum",vehicleProposalDTO.getRiskNum()+""));
		root.add(createElement("newEPurchasingSumPrice",vehicleProposalDTO.getNewEPurchasingSumPrice()+""));
		root.add(createElement("newEActualSumValue",vehicleProposalDTO.getNewEActualSumValue()+""));
		root.add(createElement("specialCustomer",vehicleProposalDTO.getSpecialCustomer()+""));
		root.add(createElement("riskNum_JQ",vehicleProposalDTO.getRiskNum_JQ()+""));
		root.add(createElement("ownerPromptDescribe",vehicleProposalDTO.getOwnerPromptDescribe()+""));
		root.add(createElement("riskPromptDescribe",vehicleProposalDTO.getRiskPromptDescribe()+""));
		root.add(createElement("claimsFloatDescribe",vehicleProposalDTO.getClaimsFloatDescribe()+""));
		root.add(createElement("violateFloatDescribe",vehicleProposalDTO.getViolateFloatDescribe()+""));
		root.add(createElement("noFloatDescribe",vehicleProposalDTO.getNoFloatDescribe()+""));
		root.add(createElement("claimsFactorValue",vehicleProposalDTO.getClaimsFactorValue()+""));
		root.add(createElement("violateFactorValue",vehicleProposalDTO.getViolateFactorValue()+""));
		root.add(createElement("togetherType",vehicleProposalDTO.getTogetherType()+""));
		root.add(createElement("togetherTypeCN",vehicleProposalDTO.getTogetherTypeCN()+""));
		root.add(createElement("groupTreatyCode",vehicleProposalDTO.getGroupTreatyCode()+""));
		root.add(createElement("correctDeptCode",vehicleProposalDTO.getCorrectDeptCode()+""));
		root.add(createElement("correctDeptName",vehicleProposalDTO.getCorrectDeptName()+""));
        // The correction dates are formatted at the top level even for a new proposal.
        // correctDate, correctEffectiveDate, correctEndDate and noCorrectEndDate must be set on
        // every DTO sent through this method, not only on endorsements.
        root.add(createElement("correctDate",sf.format(vehicleProposalDTO.getCorrectDate())+""));
		root.add(createElement("correctMan",vehicleProposalDTO.getCorrectMan()+""));
        root.add(createElement("correctEffectiveDate",sf.format(vehicleProposalDTO.getCorrectEffectiveDate())+""));
		root.add(createElement("correctWay",vehicleProposalDTO.getCorrectWay()+""));
		root.add(createElement("correctWayCN",vehicleProposalDTO.getCorrectWayCN()+""));
		root.add(createElement("correctReason",vehicleProposalDTO.getCorrectReason()+""));
		root.add(createElement("correctText",vehicleProposalDTO.getCorrectText()+""));
		root.add(createElement("correctCode",vehicleProposalDTO.getCorrectCode()+""));
		root.add(createElement("correctManagerCode",vehicleProposalDTO.getCorrectManagerCode()+""));
		root.add(createElement("correctOperatorCode",vehicleProposalDTO.getCorrectOperatorCode()+""));
		root.add(createElement("correctShortTermRateMode",vehicleProposalDTO.getCorrectShortTermRateMode()+""));
		// examineFlag is written here without a CN companion. At this level the code travels
		// alone.
		root.add(createElement("examineFlag",vehicleProposalDTO.getExamineFlag()+""));
		root.add(createElement("specialCorrectType",vehicleProposalDTO.getSpecialCorrectType()+""));
		root.add(createElement("correctType",vehicleProposalDTO.getCorrectType()+""));
		root.add(createElement("endDateType",vehicleProposalDTO.getEndDateType()+""));
        root.add(createElement("correctEndDate",sf.format(vehicleProposalDTO.getCorrectEndDate())+""));
        root.add(createElement("noCorrectEndDate",sf.format(vehicleProposalDTO.getNoCorrectEndDate())+""));
		root.add(createElement("endorseItemCar",vehicleProposalDTO.getEndorseItemCar()+""));
		root.add(createElement("correctPrintCode",vehicleProposalDTO.getCorrectPrintCode()+""));
		root.add(createElement("procedureRatio",vehicleProposalDTO.getProcedureRatio()+""));
		root.add(createElement("procedureAmount",vehicleProposalDTO.getProcedureAmount()+""));
		root.add(createElement("procedureType",vehicleProposalDTO.getProcedureType()+""));
		root.add(createElement("procedureChange",vehicleProposalDTO.getProcedureChange()+""));
		root.add(createElement("stopDriveCode",vehicleProposalDTO.getStopDriveCode()+""));
        // The stop-drive dates are formatted unconditionally too. A proposal with no stop-drive
        // period still needs non-null values for both.
        root.add(createElement("stopDriveBeginDate",sf.format(vehicleProposalDTO.getStopDriveBeginDate())+""));
        root.add(createElement("stopDriveEndDate",sf.format(vehicleProposalDTO.getStopDriveEndDate())+""));
		root.add(createElement("recoverDriveCode",vehicleProposalDTO.getRecoverDriveCode()+""));
		// recoverDriveDate is not passed through sf, so its text is whatever string conversion of
		// the getter's value gives. It does not follow the yyyyMMdd form used by the other dates.
		root.add(createElement("recoverDriveDate",vehicleProposalDTO.getRecoverDriveDate()+""));
		root.add(createElement("fsProcedureRatio",vehicleProposalDTO.getFsProcedureRatio()+""));
		// These attributes are the proposal's own fields, not the claim jurisdiction attributes
		// set in doILog. The claim jurisdiction list has no element anywhere in this XML, so it
		// reaches the service only through sendData.
		root.add(createElement("attributeA",vehicleProposalDTO.getAttributeA()+""));
		root.add(createElement("attributeB",vehicleProposalDTO.getAttributeB()+""));
		root.add(createElement("attributeC",vehicleProposalDTO.getAttributeC()+""));
		root.add(createElement("attributeD",vehicleProposalDTO.getAttributeD()+""));
		root.add(createElement("attributeE",vehicleProposalDTO.getAttributeE()+""));
		root.add(createElement("attributeF",vehicleProposalDTO.getAttributeF()+""));
		root.add(createElement("newPolicyDiscount",vehicleProposalDTO.getNewPolicyDiscount()+""));
		root.add(createElement("policyDiscount",vehicleProposalDTO.getPolicyDiscount()+""));
		root.add(createElement("newAutonomyAdjustValue",vehicleProposalDTO.getNewAutonomyAdjustValue()+""));
		root.add(createElement("newChannelAdjustValue",vehicleProposalDTO.getNewChannelAdjustValue()+""));
		root.add(createElement("autonomyAdjustValue",vehicleProposalDTO.getAutonomyAdjustValue()+""));
		root.add(createElement("channelAdjustValue",vehicleProposalDTO.getChannelAdjustValue()+""));
		root.add(createElement("hopeRate",vehicleProposalDTO.getHopeRate()+""));
		root.add(createElement("basicRiskPremiums",vehicleProposalDTO.getBasicRiskPremiums()+""));
		root.add(createElement("pureRiskPremiumType",vehicleProposalDTO.getPureRiskPremiumType()+""));
		root.add(createElement("damageTimes",vehicleProposalDTO.getDamageTimes()+""));
		// NCD is written under that exact upper-case tag at both levels.
		root.add(createElement("NCD",vehicleProposalDTO.getNCD()+""));
		root.add(createElement("newTrafficAdjustValue",vehicleProposalDTO.getNewTrafficAdjustValue()+""));
		root.add(createElement("trafficAdjustValue",vehicleProposalDTO.getTrafficAdjustValue()+""));
		root.add(createElement("suggestAllPremium",vehicleProposalDTO.getSuggestAllPremium()+""));
		root.add(createElement("suggestBusiPremium",vehicleProposalDTO.getSuggestBusiPremium()+""));
		root.add(createElement("suggestComPremium",vehicleProposalDTO.getSuggestComPremium()+""));
		root.add(createElement("subjectPremium",vehicleProposalDTO.getSubjectPremium()+""));
		root.add(createElement("spareA",vehicleProposalDTO.getSpareA()+""));
		// On doILog's XML path taxPayerType and taxPayerImageSize were set to "" just before this
		// call, so both elements are always empty there. The invoice type cleared with them has no
		// element in this document.
		root.add(createElement("taxPayerType",vehicleProposalDTO.getTaxPayerType()+""));
		root.add(createElement("taxPayerImageSize",vehicleProposalDTO.getTaxPayerImageSize()+""));
		root.add(createElement("underWritingAuthority",vehicleProposalDTO.getUnderWritingAuthority()+""));
		// Always empty; no DTO field feeds costBillType.
		root.add(createElement("costBillType",""));
		// The element name and the getter differ here. The tag in the output is netChannel, and
		// its value comes from the WX channel code.
		root.add(createElement("netChannel",vehicleProposalDTO.getWXChannelCode()+""));
		// groupSingleCode appears at both levels, each read from its own object.
		root.add(createElement("groupSingleCode",vehicleProposalDTO.getGroupSingleCode()+""));
		// This is the last scalar child of root. Everything after it is a nested block, and the
		// order of add calls is the order of children in the output.
		root.add(createElement("underWritingCode",vehicleProposalDTO.getUnderWritingCode()+""));
		//投保人基础数据
	    Element Applicant = root.addElement("ApplicantDTO");
	    // The applicant block is added right after the last scalar. ApplicantDTO is therefore the
	    // first nested child of Proposal, followed by VehicleDTO and InsuredDTO. The applicant
	    // object must be non-null, or this first field throws.
	    Applicant.add(createElement("appliCode",vehicleProposalDTO.getApplicantOBJ().getAppliCode()+""));
	    Applicant.add(createElement("appliName",vehicleProposalDTO.getApplicantOBJ().getAppliName()+""));
	    Applicant.add(createElement("linkerName",vehicleProposalDTO.getApplicantOBJ().getLinkerName()+""));
	    Applicant.add(createElement("appliPhoneNumber",vehicleProposalDTO.getApplicantOBJ().getAppliPhoneNumber()+""));
	    Applicant.add(createElement("appliAddress",vehicleProposalDTO.getApplicantOBJ().getAppliAddress()+""));
	    Applicant.add(createElement("appliMobile",vehicleProposalDTO.getApplicantOBJ().getAppliMobile()+""));
	    Applicant.add(createElement("eMail",vehicleProposalDTO.getApplicantOBJ().getEMail()+""));
	    Applicant.add(createElement("appliPostCode",vehicleProposalDTO.getApplicantOBJ().getAppliPostCode()+""));
	    Applicant.add(createElement("appliInsuredRiskLevel",vehicleProposalDTO.getApplicantOBJ().getAppliInsuredRiskLevel()+""));
	    Applicant.add(createElement("appliNature",vehicleProposalDTO.getApplicantOBJ().getAppliNature()+""));
	    // The top-level applicant carries appliNature and applidentifyType. The correct-proposal
	    // applicant written later stops at appliInsuredRiskLevel and has only nine fields.
	    Applicant.add(createElement("applidentifyType",vehicleProposalDTO.getApplicantOBJ().getApplidentifyType()+""));
	    //车辆信息
	    Element Vehicle = root.addElement("VehicleDTO");
	    // getVehicleOBJ() is called again for every field, so a null vehicle object fails on the
	    // first line of this block.
	    Vehicle.add(createElement("carInsuredRelation",vehicleProposalDTO.getVehicleOBJ().getCarInsuredRelation()+""));
	    Vehicle.add(createElement("hasMileage",vehicleProposalDTO.getVehicleOBJ().getHasMileage()+""));
	    Vehicle.add(createElement("newVehicleFlag",vehicleProposalDTO.getVehicleOBJ().getNewVehicleFlag()+""));
	    Vehicle.add(createElement("ecdemicVehicleFlag",vehicleProposalDTO.getVehicleOBJ().getEcdemicVehicleFlag()+""));
	    Vehicle.add(createElement("isNewVehicleFlag",vehicleProposalDTO.getVehicleOBJ().getIsNewVehicleFlag()+""));
	    Vehicle.add(createElement("brandModel",vehicleProposalDTO.getVehicleOBJ().getBrandModel()+""));
	    Vehicle.add(createElement("modelCode",vehicleProposalDTO.getVehicleOBJ().getModelCode()+""));
	    Vehicle.add(createElement("modiVehiclePrice",vehicleProposalDTO.getVehicleOBJ().getModiVehiclePrice()+""));
	    Vehicle.add(createElement("oldVehiclePrice",vehicleProposalDTO.getVehicleOBJ().getOldVehiclePrice()+""));
	    Vehicle.add(createElement("realityVehiclePrice",vehicleProposalDTO.getVehicleOBJ().getRealityVehiclePrice()+""));
	    Vehicle.add(createElement("glassOrigin",vehicleProposalDTO.getVehicleOBJ().getGlassOrigin()+""));
	    Vehicle.add(createElement("carOrigin",vehicleProposalDTO.getVehicleOBJ().getCarOrigin()+""));
	    // seatCount and tonCount come from the vehicle object. The vehicle reference block later
	    // writes its own seatMin and seatMax, and nothing here reconciles them.
	    Vehicle.add(createElement("seatCount",vehicleProposalDTO.getVehicleOBJ().getSeatCount()+""));
	    Vehicle.add(createElement("tonCount",vehicleProposalDTO.getVehicleOBJ().getTonCount()+""));
		// For a proposal that already has a non-empty proposalCode, printDate and transferDate are
		// written empty and the vehicle dates are never read, so they may be null here. For a
		// proposal without one, both dates are formatted and must be non-null. The
		// correct-proposal vehicle further down has no such branch and always formats them.
		if(vehicleProposalDTO.getProposalCode()!=null&&!"".equals(vehicleProposalDTO.getProposalCode())){
	      Vehicle.add(createElement("printDate",""));
	      Vehicle.add(createElement("transferDate",""));
		}else{
          Vehicle.add(createElement("printDate",sf.format(vehicleProposalDTO.getVehicleOBJ().getPrintDate())+""));
          Vehicle.add(createElement("transferDate",sf.format(vehicleProposalDTO.getVehicleOBJ().getTransferDate())+""));
		}
        // firstEnrollDate lies outside the proposalCode branch, so every proposal needs it, with
        // or without a proposalCode.
        Vehicle.add(createElement("firstEnrollDate",sf.format(vehicleProposalDTO.getVehicleOBJ().getFirstEnrollDate())+""));
	    Vehicle.add(createElement("useYears",vehicleProposalDTO.getVehicleOBJ().getUseYears()+""));
	    Vehicle.add(createElement("licenseCode",vehicleProposalDTO.getVehicleOBJ().getLicenseCode()+""));
	    Vehicle.add(createElement("exhaustScale",vehicleProposalDTO.getVehicleOBJ().getExhaustScale()+""));
	    Vehicle.add(createElement("engineCode",vehicleProposalDTO.getVehicleOBJ().getEngineCode()+""));
	    Vehicle.add(createElement("frameCode",vehicleProposalDTO.getVehicleOBJ().getFrameCode()+""));
	    Vehicle.add(createElement("badFrameFlag",vehicleProposalDTO.getVehicleOBJ().getBadFrameFlag()+""));
	    Vehicle.add(createElement("businessInsuranceCalculateFlag",vehicleProposalDTO.getVehicleOBJ().getBusinessInsuranceCalculateFlag()+""));
	    Vehicle.add(createElement("compulsoryInsuranceCalculateFlag",vehicleProposalDTO.getVehicleOBJ().getCompulsoryInsuranceCalculateFlag()+""));
	    Vehicle.add(createElement("licenseKindCode",vehicleProposalDTO.getVehicleOBJ().getLicenseKindCode()+""));
	    Vehicle.add(createElement("transportTractorsCode",vehicleProposalDTO.getVehicleOBJ().getTransportTractorsCode()+""));
	    Vehicle.add(createElement("specialCarFlag",vehicleProposalDTO.getVehicleOBJ().getSpecialCarFlag()+""));
	    Vehicle.add(createElement("useNatureCode",vehicleProposalDTO.getVehicleOBJ().getUseNatureCode()+""));
	    Vehicle.add(createElement("carKindCode",vehicleProposalDTO.getVehicleOBJ().getCarKindCode()+""));
	    Vehicle.add(createElement("licenseColorCode",vehicleProposalDTO.getVehicleOBJ().getLicenseColorCode()+""));
	    Vehicle.add(createElement("travelArea",vehicleProposalDTO.getVehicleOBJ().getTravelArea()+""));
	    Vehicle.add(createElement("chgOwnerFlag",vehicleProposalDTO.getVehicleOBJ().getChgOwnerFlag()+""));
	    Vehicle.add(createElement("loanVehicleFlag",vehicleProposalDTO.getVehicleOBJ().getLoanVehicleFlag()+""));
	    Vehicle.add(createElement("driveSet",vehicleProposalDTO.getVehicleOBJ().getDriveSet()+""));
	    Vehicle.add(createElement("colorCode",vehicleProposalDTO.getVehicleOBJ().getColorCode()+""));
	    Vehicle.add(createElement("specialVehicleCode",vehicleProposalDTO.getVehicleOBJ().getSpecialVehicleCode()+""));
	    Vehicle.add(createElement("yearVehicleCode",vehicleProposalDTO.getVehicleOBJ().getYearVehicleCode()+""));
	    Vehicle.add(createElement("riskVehicleCode",vehicleProposalDTO.getVehicleOBJ().getRiskVehicleCode()+""));
	    Vehicle.add(createElement("rareVehicleCode",vehicleProposalDTO.getVehicleOBJ().getRareVehicleCode()+""));
	    Vehicle.add(createElement("racingVehicleCode",vehicleProposalDTO.getVehicleOBJ().getRacingVehicleCode()+""));
	    Vehicle.add(createElement("luxuryVehicleCode",vehicleProposalDTO.getVehicleOBJ().getLuxuryVehicleCode()+""));
	    Vehicle.add(createElement("priHangingFlag",vehicleProposalDTO.getVehicleOBJ().getPriHangingFlag()+""));
	    // floatingFactors is written as the stored code. transFloatingFactors, which turns codes
	    // such as A1 into text, is not applied in this conversion.
	    Vehicle.add(createElement("floatingFactors",vehicleProposalDTO.getVehicleOBJ().getFloatingFactors()+""));
		// carChassisLength is always written empty; it has no source field.
		Vehicle.add(createElement("carChassisLength",""));
	    Vehicle.add(createElement("wholeWeight",vehicleProposalDTO.getVehicleOBJ().getWholeWeight()+""));
		//被保人基础数据
	    Element Insured = root.addElement("InsuredDTO");
	    // The insured block follows the vehicle block. Like the applicant, its object must be
	    // non-null, because the first field already calls a getter on it.
	    Insured.add(createElement("insuredNature",vehicleProposalDTO.getInsuredOBJ().getInsuredNature()+""));
	    Insured.add(createElement("insuredCode",vehicleProposalDTO.getInsuredOBJ().getInsuredCode()+""));
	    Insured.add(createElement("insuredName",vehicleProposalDTO.getInsuredOBJ().getInsuredName()+""));
	    Insured.add(createElement("insuredSexTitle",vehicleProposalDTO.getInsuredOBJ().getInsuredSexTitle()+""));
	    // A null birthday throws here, unlike the other insured fields, which would print "null".
	    Insured.add(createElement("insuredBirthdayTitle",sf.format(vehicleProposalDTO.getInsuredOBJ().getInsuredBirthdayTitle())+""));
	    Insured.add(createElement("insuredAge",vehicleProposalDTO.getInsuredOBJ().getInsuredAge()+""));
	    Insured.add(createElement("driverAge",vehicleProposalDTO.getInsuredOBJ().getDriverAge()+""));
	    Insured.add(createElement("insuredJob",vehicleProposalDTO.getInsuredOBJ().getInsuredJob()+""));
	    Insured.add(createElement("insuredMarriage",vehicleProposalDTO.getInsuredOBJ().getInsuredMarriage()+""));
	    Insured.add(createElement("identifyType",vehicleProposalDTO.getInsuredOBJ().getIdentifyType()+""));
	    Insured.add(createElement("identifyNumber",vehicleProposalDTO.getInsuredOBJ().getIdentifyNumber()+""));
	    Insured.add(createElement("identifyAddressID",vehicleProposalDTO.getInsuredOBJ().getIdentifyAddressID()+""));
	    Insured.add(createElement("insuredPostCode",vehicleProposalDTO.getInsuredOBJ().getInsuredPostCode()+""));
	    Insured.add(createElement("insuredMobile",vehicleProposalDTO.getInsuredOBJ().getInsuredMobile()+""));
	    Insured.add(createElement("insuredUnitPhoneNumber",vehicleProposalDTO.getInsuredOBJ().getInsuredUnitPhoneNumber()+""));
	    Insured.add(createElement("identifyNumberID",vehicleProposalDTO.getInsuredOBJ().getIdentifyNumberID()+""));
	    // The output tag is insuredUnitNature, but the value comes from getBusinessSortTitle.
	    Insured.add(createElement("insuredUnitNature",vehicleProposalDTO.getInsuredOBJ().getBusinessSortTitle()+""));
	    Insured.add(createElement("businessNatureCode",vehicleProposalDTO.getInsuredOBJ().getBusinessNatureCode()+""));
	    Insured.add(createElement("businessNatureCN",vehicleProposalDTO.getInsuredOBJ().getBusinessNatureCN()+""));
	    Insured.add(createElement("insuredLinkerName",vehicleProposalDTO.getInsuredOBJ().getInsuredLinkerName()+""));
	    Insured.add(createElement("insuredRiskLevel",vehicleProposalDTO.getInsuredOBJ().getInsuredRiskLevel()+""));
		//投保险种套餐基础数据
	    Element plansDTO = root.addElement("PlansList");
	    // The correct-proposal plans go into the top-level PlansList first, ahead of the
	    // proposal's own plans, so the list holds both sets in that order. Each correct-proposal
	    // entry is written here without its rate factors. The same plans are written again, with
	    // rate factors, under correctProposal.
	    if(vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().size()>0){ //判断是否是批单JQ
		    // get(i) is called again for each field, so every value is read from the list by
		    // index. A list of 3 correct-proposal plans adds 3 PlansDTO entries here before any of
		    // the proposal's own plans.
		    for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().size();i++){
			    Element jqPlans = plansDTO.addElement("PlansDTO");
			    // Lists are read raw and cast per element. An entry of another type fails with
			    // ClassCastException partway through, after earlier entries were already added.
			    jqPlans.add(createElement("kindName",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getKindName()+""));
			    jqPlans.add(createElement("kindCode",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getKindCode()+""));
			    jqPlans.add(createElement("premiumRate",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getPremiumRate()+""));
			    jqPlans.add(createElement("premiumFactor",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getPremiumFactor()+""));
			    jqPlans.add(createElement("standardPremium",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getStandardPremium()+""));
			    jqPlans.add(createElement("referencePremium",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getReferencePremium()+""));
			    jqPlans.add(createElement("insured",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getInsured()+""));
			    jqPlans.add(createElement("isbjmp",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getIsbjmp()+""));
			    // isMainKind is always empty in every plan entry.
			    jqPlans.add(createElement("isMainKind",""));
			    // Every plan entry has the same ten children in the same order, from kindName to
			    // premium, with isMainKind always empty.
			    jqPlans.add(createElement("premium",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getPremium()+""));
		    }
	    }
	    // The size check only skips the loop. A null list still throws on size(), and an empty
	    // list writes nothing, since the PlansList container already exists.
	    if(vehicleProposalDTO.getPlansOBJLIST().size()>0){
		    // The proposal's own plans are appended to the same PlansList after the
		    // correct-proposal plans. With 2 correct-proposal plans and 3 own plans the list holds
		    // 5 entries, and the own plans are entries 3 to 5.
		    for(int i=0;i<vehicleProposalDTO.getPlansOBJLIST().size();i++){
			    Element Plans = plansDTO.addElement("PlansDTO");
			    Plans.add(createElement("kindName",vehicleProposalDTO.getPlansOBJLIST().get(i).getKindName()+""));
			    Plans.add(createElement("kindCode",vehicleProposalDTO.getPlansOBJLIST().get(i).getKindCode()+""));
			    Plans.add(createElement("premiumRate",vehicleProposalDTO.getPlansOBJLIST().get(i).getPremiumRate()+""));
			    Plans.add(createElement("premiumFactor",vehicleProposalDTO.getPlansOBJLIST().get(i).getPremiumFactor()+""));
			    Plans.add(createElement("standardPremium",vehicleProposalDTO.getPlansOBJLIST().get(i).getStandardPremium()+""));
			    Plans.add(createElement("referencePremium",vehicleProposalDTO.getPlansOBJLIST().get(i).getReferencePremium()+""));
			    Plans.add(createElement("insured",vehicleProposalDTO.getPlansOBJLIST().get(i).getInsured()+""));
			    Plans.add(createElement("isbjmp",vehicleProposalDTO.getPlansOBJLIST().get(i).getIsbjmp()+""));
			    Plans.add(createElement("isMainKind",""));
			    Plans.add(createElement("premium",vehicleProposalDTO.getPlansOBJLIST().get(i).getPremium()+""));
			    //投保险种系数基础数据
			    for(int j=0;j<vehicleProposalDTO.getPlansOBJLIST().get(i).getRateFactorsOBJLIST().size();j++){
				    // Rate factors are attached to the root, not to the PlansDTO they belong to.
				    // Each one lands after every element already added to root, including
				    // PlansList. The only link back to a plan is the order in which they appear:
				    // all factors of plan 0, then plan 1, and so on.
				    Element RateFactors = root.addElement("RateFactorsDTO");
				    // A plan with an empty factor list adds no RateFactorsDTO. With plans of 2, 0
				    // and 3 factors, root gets five entries in a row, and nothing in the output
				    // shows that the second plan had none.
				    RateFactors.add(createElement("selected",vehicleProposalDTO.getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getSelected()+""));
				    RateFactors.add(createElement("reason",vehicleProposalDTO.getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getReason()+""));
				    RateFactors.add(createElement("rateFactor",vehicleProposalDTO.getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getRateFactor()+""));
				    RateFactors.add(createElement("factorExplain",vehicleProposalDTO.getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getFactorExplain()+""));
			    }
		    }
		}
        //投保车辆系数基础数据
        Element Factors = root.addElement("FactorsDTO");
        // Factors are a single object, not a list, so exactly one FactorsDTO is written and
        // getFactorsOBJ() must be non-null.
        Factors.add(createElement("wpkFactor",vehicleProposalDTO.getFactorsOBJ().getWpkFactor()+""));
        // The factors block always writes nine children: five from getters, the two constant empty
        // ones, then two more from getters.
        Factors.add(createElement("tbndName",vehicleProposalDTO.getFactorsOBJ().getTbndName()+""));
        // The output tag is wpkydName while the value comes from getWpkName. Both are kept as they
        // stand.
        Factors.add(createElement("wpkydName",vehicleProposalDTO.getFactorsOBJ().getWpkName()+""));
        Factors.add(createElement("jtwfFactor",vehicleProposalDTO.getFactorsOBJ().getJtwfFactor()+""));
        Factors.add(createElement("jtwfName",vehicleProposalDTO.getFactorsOBJ().getJtwfName()+""));
        // zhbFactor and zqdFactor are always empty; no getters feed them.
        Factors.add(createElement("zhbFactor",""));
        Factors.add(createElement("zqdFactor",""));
        Factors.add(createElement("yqpfFactor",vehicleProposalDTO.getFactorsOBJ().getYqpfFactor()+""));
        Factors.add(createElement("yqpfName",vehicleProposalDTO.getFactorsOBJ().getYqpfName()+""));
		//投保车辆司机基础数据
        if(vehicleProposalDTO.getDriverOBJLIST().size()>0){
		   // Drivers have no container element. Each one becomes a DriverDTO directly under
		   // Proposal, and an empty list writes no DriverDTO at all, unlike PlansList, which is
		   // present even when empty.
		   for(int i=0;i<vehicleProposalDTO.getDriverOBJLIST().size();i++){
               Element Driver = root.addElement("DriverDTO");
			   Driver.add(createElement("personName",vehicleProposalDTO.getDriverOBJLIST().get(i).getPersonName()+""));
               Driver.add(createElement("licenseCode",vehicleProposalDTO.getDriverOBJLIST().get(i).getLicenseCode()+""));
               Driver.add(createElement("sex",vehicleProposalDTO.getDriverOBJLIST().get(i).getSex()+""));
               Driver.add(createElement("age",vehicleProposalDTO.getDriverOBJLIST().get(i).getAge()+""));
               // Both driver dates must be set for every driver in the list, or the conversion
               // stops with a NullPointerException.
               Driver.add(createElement("birthday",sf.format(vehicleProposalDTO.getDriverOBJLIST().get(i).getBirthday())+""));
               Driver.add(createElement("carDriverAcceptLicenseDate",sf.format(vehicleProposalDTO.getDriverOBJLIST().get(i).getCarDriverAcceptLicenseDate())+""));
               // driverAge and age come from separate getters. Neither is derived from the other
               // here.
               Driver.add(createElement("driverAge",vehicleProposalDTO.getDriverOBJLIST().get(i).getDriverAge()+""));
               Driver.add(createElement("drivingCarType",vehicleProposalDTO.getDriverOBJLIST().get(i).getDrivingCarType()+""));
		   }
		}
		//缴费计划基础数据
		if(vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().size()>0){
		   // Payment schedule entries are direct children of Proposal with no container, one
		   // ChargeScheduleEOForServiceDTO per entry in list order.
		   for(int i=0;i<vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().size();i++){
		       Element CSEOFS = root.addElement("ChargeScheduleEOForServiceDTO");
			   CSEOFS.add(createElement("payTimes",vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().get(i).getPayTimes()+""));
			   // endTime must be non-null for every schedule entry.
			   CSEOFS.add(createElement("endTime",sf.format(vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().get(i).getEndTime())+""));
			   CSEOFS.add(createElement("currencyType",vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().get(i).getCurrencyType()+""));
			   CSEOFS.add(createElement("payableAmounts",vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().get(i).getPayableAmounts()+""));
			   // UnpaidAmounts starts with a capital letter while payableAmounts and paidupAmounts
			   // do not. The tag has to stay spelled exactly as written.
			   CSEOFS.add(createElement("UnpaidAmounts",vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().get(i).getUnpaidAmounts()+""));
               CSEOFS.add(createElement("paidupAmounts",vehicleProposalDTO.getChargeScheduleEOForServiceOBJLIST().get(i).getPaidupAmounts()+""));
		   }
		}
		//分期缴费计划基础数据
		if(vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().size()>0){
		   // The second schedule list uses the same six child names as the first. Only its element
		   // name, ChargeScheduleEOForService2DTO, tells them apart, and its entries follow all
		   // entries of the first list.
		   for(int i=0;i<vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().size();i++){
		       Element CSEOFS2 = root.addElement("ChargeScheduleEOForService2DTO");
			   CSEOFS2.add(createElement("payTimes",vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().get(i).getPayTimes()+""));
			   CSEOFS2.add(createElement("endTime",sf.format(vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().get(i).getEndTime())+""));
			   CSEOFS2.add(createElement("currencyType",vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().get(i).getCurrencyType()+""));
			   CSEOFS2.add(createElement("payableAmounts",vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().get(i).getPayableAmounts()+""));
			   CSEOFS2.add(createElement("UnpaidAmounts",vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().get(i).getUnpaidAmounts()+""));
               CSEOFS2.add(createElement("paidupAmounts",vehicleProposalDTO.getChargeScheduleEOForService2OBJLIST().get(i).getPaidupAmounts()+""));
		   }
		}
		//税务基础数据
        Element Tax = root.addElement("TaxDTO");
        // The tax object must be non-null. Its eighteen fields are written as text with no number
        // formatting, so amounts such as taxDue and lateFee appear in their toString form.
        Tax.add(createElement("taxRelif",vehicleProposalDTO.getTaxOBJ().getTaxRelif()+""));
        Tax.add(createElement("completeKerbMass",vehicleProposalDTO.getTaxOBJ().getCompleteKerbMass()+""));
        Tax.add(createElement("completeExHaustScale",vehicleProposalDTO.getTaxOBJ().getCompleteExHaustScale()+""));
        Tax.add(createElement("completeSeatCount",vehicleProposalDTO.getTaxOBJ().getCompleteSeatCount()+""));
        Tax.add(createElement("taxpayerIdentifier",vehicleProposalDTO.getTaxOBJ().getTaxpayerIdentifier()+""));
        Tax.add(createElement("taxRegistryNumber",vehicleProposalDTO.getTaxOBJ().getTaxRegistryNumber()+""));
        Tax.add(createElement("taxpayerName",vehicleProposalDTO.getTaxOBJ().getTaxpayerName()+""));
        Tax.add(createElement("taxDue",vehicleProposalDTO.getTaxOBJ().getTaxDue()+""));
        Tax.add(createElement("taxUnit",vehicleProposalDTO.getTaxOBJ().getTaxUnit()+""));
        Tax.add(createElement("payLastYear",vehicleProposalDTO.getTaxOBJ().getPayLastYear()+""));
        Tax.add(createElement("taxActual",vehicleProposalDTO.getTaxOBJ().getTaxActual()+""));
        Tax.add(createElement("previousPay",vehicleProposalDTO.getTaxOBJ().getPreviousPay()+""));
        Tax.add(createElement("taxProofCode",vehicleProposalDTO.getTaxOBJ().getTaxProofCode()+""));
        Tax.add(createElement("dutyFreeModel",vehicleProposalDTO.getTaxOBJ().getDutyFreeModel()+""));
        Tax.add(createElement("lateFee",vehicleProposalDTO.getTaxOBJ().getLateFee()+""));
        Tax.add(createElement("taxComCode",vehicleProposalDTO.getTaxOBJ().getTaxComCode()+""));
        Tax.add(createElement("taxComName",vehicleProposalDTO.getTaxOBJ().getTaxComName()+""));
        Tax.add(createElement("isLowerCar",vehicleProposalDTO.getTaxOBJ().getIsLowerCar()+""));
		//特别约定基础数据
        Element SpecialTermItemDTOList = root.addElement("SpecialTermItemDTOList");
		// The container is added before the size check, so an empty list still produces an empty
		// SpecialTermItemDTOList element.
		if(vehicleProposalDTO.getSpecialTermItemOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getSpecialTermItemOBJLIST().size();i++){
		       Element SpecialTermItem = SpecialTermItemDTOList.addElement("SpecialTermItemDTO");
			   SpecialTermItem.add(createElement("serialCode",vehicleProposalDTO.getSpecialTermItemOBJLIST().get(i).getSerialCode()+""));
			   SpecialTermItem.add(createElement("specialTermCode",vehicleProposalDTO.getSpecialTermItemOBJLIST().get(i).getSpecialTermCode()+""));
			   SpecialTermItem.add(createElement("specialTermName",vehicleProposalDTO.getSpecialTermItemOBJLIST().get(i).getSpecialTermName()+""));
			   SpecialTermItem.add(createElement("specialTermText",vehicleProposalDTO.getSpecialTermItemOBJLIST().get(i).getSpecialTermText()+""));
               SpecialTermItem.add(createElement("supplementClause",vehicleProposalDTO.getSpecialTermItemOBJLIST().get(i).getSupplementClause()+""));
		   }
		}
		//交强特别约定基础数据
		Element CompulsoryInsuranceSpecialTermDTOList = root.addElement("CompulsoryInsuranceSpecialTermDTOList");
		// Compulsory insurance special terms follow the same pattern: the container is always
		// present and holds one child per list entry.
		if(vehicleProposalDTO.getCompulsoryInsuranceSpecialTermOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getCompulsoryInsuranceSpecialTermOBJLIST().size();i++){
		       Element CIST = CompulsoryInsuranceSpecialTermDTOList.addElement("CompulsoryInsuranceSpecialTermDTO");
			   CIST.add(createElement("serialCode",vehicleProposalDTO.getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSerialCode()+""));
			   CIST.add(createElement("specialTermCode",vehicleProposalDTO.getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSpecialTermCode()+""));
			   CIST.add(createElement("specialTermName",vehicleProposalDTO.getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSpecialTermName()+""));
			   CIST.add(createElement("specialTermText",vehicleProposalDTO.getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSpecialTermText()+""));
               CIST.add(createElement("supplementClause",vehicleProposalDTO.getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSupplementClause()+""));
		   }
		}
		//新车特约基础数据
		if(vehicleProposalDTO.getNewEquipmentOBJLIST().size()>0){
		   // New equipment entries are direct children of Proposal. Each needs a non-null
		   // purchasing date, because it is formatted like every other date.
		   for(int i=0;i<vehicleProposalDTO.getNewEquipmentOBJLIST().size();i++){
		       Element NewEt = root.addElement("NewEquipmentDTO");
			   NewEt.add(createElement("newEquipmentName",vehicleProposalDTO.getNewEquipmentOBJLIST().get(i).getNewEquipmentName()+""));
               NewEt.add(createElement("newEquipmentCode",vehicleProposalDTO.getNewEquipmentOBJLIST().get(i).getNewEquipmentCode()+""));
               NewEt.add(createElement("newEquipmentCount",vehicleProposalDTO.getNewEquipmentOBJLIST().get(i).getNewEquipmentCount()+""));
               NewEt.add(createElement("newEquipmentPurchasingPrice",vehicleProposalDTO.getNewEquipmentOBJLIST().get(i).getNewEquipmentPurchasingPrice()+""));
               NewEt.add(createElement("newEquipmentPurchasingDate",sf.format(vehicleProposalDTO.getNewEquipmentOBJLIST().get(i).getNewEquipmentPurchasingDate())+""));
               NewEt.add(createElement("newEquipmentActualValue",vehicleProposalDTO.getNewEquipmentOBJLIST().get(i).getNewEquipmentActualValue()+""));
		   }
		}
		//车主信息
	    Element VehicleOwner = root.addElement("VehicleOwnerDTO");
        VehicleOwner.add(createElement("carOwnerName",vehicleProposalDTO.getVehicleOwnerOBJ().getCarOwnerName()+""));
        // The owner nature is written as stored. chgOwnerType is not applied anywhere in this
        // conversion.
        VehicleOwner.add(createElement("vehicleOwnerNature",vehicleProposalDTO.getVehicleOwnerOBJ().getVehicleOwnerNature()+""));
        VehicleOwner.add(createElement("cardType",vehicleProposalDTO.getVehicleOwnerOBJ().getCardType()+""));
        VehicleOwner.add(createElement("cardID",vehicleProposalDTO.getVehicleOwnerOBJ().getCardID()+""));
		//车型代码基础数据
        Element VR = root.addElement("VehicleReferenceDTO");
		// The vehicle reference object must be non-null. Its modelCode is written separately from
		// the one in VehicleDTO, each from its own object, so the two can disagree.
		VR.add(createElement("brandId",vehicleProposalDTO.getVehicleReferenceOBJ().getBrandId()+""));
        VR.add(createElement("vehBrand",vehicleProposalDTO.getVehicleReferenceOBJ().getVehBrand()+""));
        VR.add(createElement("seriesId",vehicleProposalDTO.getVehicleReferenceOBJ().getSeriesId()+""));
        VR.add(createElement("vehSeries",vehicleProposalDTO.getVehicleReferenceOBJ().getVehSeries()+""));
        VR.add(createElement("spellAb",vehicleProposalDTO.getVehicleReferenceOBJ().getSpellAb()+""));
        VR.add(createElement("modelCode",vehicleProposalDTO.getVehicleReferenceOBJ().getModelCode()+""));
        VR.add(createElement("vehName",vehicleProposalDTO.getVehicleReferenceOBJ().getVehName()+""));
        VR.add(createElement("transmissionType",vehicleProposalDTO.getVehicleReferenceOBJ().getTransmissionType()+""));
        VR.add(createElement("maker",vehicleProposalDTO.getVehicleReferenceOBJ().getMaker()+""));
        VR.add(createElement("insuType",vehicleProposalDTO.getVehicleReferenceOBJ().getInsuType()+""));
        VR.add(createElement("cateGory",vehicleProposalDTO.getVehicleReferenceOBJ().getCateGory()+""));
        VR.add(createElement("productStatus",vehicleProposalDTO.getVehicleReferenceOBJ().getProductStatus()+""));
        // Even though the tag is salesYear, the value carries month and day too, for example a
        // four-digit year followed by four more digits.
        VR.add(createElement("salesYear",sf.format(vehicleProposalDTO.getVehicleReferenceOBJ().getSalesYear())+""));
        VR.add(createElement("weight",vehicleProposalDTO.getVehicleReferenceOBJ().getWeight()+""));
        VR.add(createElement("remark",vehicleProposalDTO.getVehicleReferenceOBJ().getRemark()+""));
        VR.add(createElement("seatMin",vehicleProposalDTO.getVehicleReferenceOBJ().getSeatMin()+""));
        VR.add(createElement("seatMax",vehicleProposalDTO.getVehicleReferenceOBJ().getSeatMax()+""));
        VR.add(createElement("power",vehicleProposalDTO.getVehicleReferenceOBJ().getPower()+""));
        VR.add(createElement("riskType",vehicleProposalDTO.getVehicleReferenceOBJ().getRiskType()+""));
        VR.add(createElement("vehArea",vehicleProposalDTO.getVehicleReferenceOBJ().getVehArea()+""));
        VR.add(createElement("absFlag",vehicleProposalDTO.getVehicleReferenceOBJ().getAbsFlag()+""));
        VR.add(createElement("theftProof",vehicleProposalDTO.getVehicleReferenceOBJ().getTheftProof()+""));
        // airbagCount and the equipment fields are plain text copies, with no count or list
        // structure imposed here.
        VR.add(createElement("airbagCount",vehicleProposalDTO.getVehicleReferenceOBJ().getAirbagCount()+""));
        VR.add(createElement("standardEquipment",vehicleProposalDTO.getVehicleReferenceOBJ().getStandardEquipment()+""));
        VR.add(createElement("optionalEquipment",vehicleProposalDTO.getVehicleReferenceOBJ().getOptionalEquipment()+""));
        VR.add(createElement("theftClass",vehicleProposalDTO.getVehicleReferenceOBJ().getTheftClass()+""));
        VR.add(createElement("damagedClass",vehicleProposalDTO.getVehicleReferenceOBJ().getDamagedClass()+""));
        VR.add(createElement("disabledFlag",vehicleProposalDTO.getVehicleReferenceOBJ().getDisabledFlag()+""));
        VR.add(createElement("curbWeightMin",vehicleProposalDTO.getVehicleReferenceOBJ().getCurbWeightMin()+""));
        VR.add(createElement("vehiclePrice",vehicleProposalDTO.getVehicleReferenceOBJ().getVehiclePrice()+""));
        VR.add(createElement("taxPrice",vehicleProposalDTO.getVehicleReferenceOBJ().getTaxPrice()+""));
        VR.add(createElement("kindPrice",vehicleProposalDTO.getVehicleReferenceOBJ().getKindPrice()+""));
        VR.add(createElement("taxKindPrice",vehicleProposalDTO.getVehicleReferenceOBJ().getTaxKindPrice()+""));
        VR.add(createElement("curbWeightMax",vehicleProposalDTO.getVehicleReferenceOBJ().getCurbWeightMax()+""));
		//影像基础数据
		 if(vehicleProposalDTO.getImageInformationOBJLIST().size()>0){
		   // Image entries are direct children of Proposal, one per list entry. An empty list adds
		   // none.
		   for (int i=0;i<vehicleProposalDTO.getImageInformationOBJLIST().size();i++){
			   Element Image = root.addElement("ImageInformationDTO");
		       Image.add(createElement("imageCode",vehicleProposalDTO.getImageInformationOBJLIST().get(i).getImageCode()+""));
		       // The tag here starts with a capital letter, ImageName, while its siblings start
		       // lower-case. Consumers must match this exact spelling.
		       Image.add(createElement("ImageName",vehicleProposalDTO.getImageInformationOBJLIST().get(i).getImageName()+""));
			   Image.add(createElement("describe",vehicleProposalDTO.getImageInformationOBJLIST().get(i).getDescribe()+""));
		   }
		 }
    	//手续费基础数据
		Element Handlingcharge =  root.addElement("HandlingchargeDTO");
		// The handling charge block writes ten fields. The four JQ variants follow the four plain
		// ones directly, and attributeAAmounts and reserveARatio come last.
		Handlingcharge.add(createElement("handlingRate",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingRate()+""));
        Handlingcharge.add(createElement("handlingInsured",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingInsured()+""));
        Handlingcharge.add(createElement("handlingRateBegin",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingRateBegin()+""));
        Handlingcharge.add(createElement("handlingRateEnd",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingRateEnd()+""));
        Handlingcharge.add(createElement("handlingRateJQ",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingRateJQ()+""));
        Handlingcharge.add(createElement("handlingInsuredJQ",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingInsuredJQ()+""));
        Handlingcharge.add(createElement("handlingRateBeginJQ",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingRateBeginJQ()+""));
        Handlingcharge.add(createElement("handlingRateEndJQ",vehicleProposalDTO.getHandlingchargeOBJ().getHandlingRateEndJQ()+""));
        Handlingcharge.add(createElement("attributeAAmounts",vehicleProposalDTO.getHandlingchargeOBJ().getAttributeAAmounts()+""));
        Handlingcharge.add(createElement("reserveARatio",vehicleProposalDTO.getHandlingchargeOBJ().getReserveARatio()+""));
        //退保基础数据
		Element repealPlansDTO = root.addElement("RepealPlansList");
		// The repeal container is always added. Each entry carries its own policyCode from its own
		// getter, separate from the top-level policyCode.
		if(vehicleProposalDTO.getRepealPlansOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getRepealPlansOBJLIST().size();i++){
               Element RepealPlans = repealPlansDTO.addElement("RepealPlansDTO");
			   RepealPlans.add(createElement("policyCode",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getPolicyCode()+""));
			   RepealPlans.add(createElement("kindCode",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getKindCode()+""));
			   RepealPlans.add(createElement("kindName",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getKindName()+""));
			   RepealPlans.add(createElement("insured",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getInsured()+""));
			   RepealPlans.add(createElement("premiumRate",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getPremiumRate()+""));
			   RepealPlans.add(createElement("shortRate",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getShortRate()+""));
               RepealPlans.add(createElement("premium",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getPremium()+""));
               RepealPlans.add(createElement("expensePremium",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getExpensePremium()+""));
               RepealPlans.add(createElement("returnPremium",vehicleProposalDTO.getRepealPlansOBJLIST().get(i).getReturnPremium()+""));
		   }
		}
		//交强违章基础数据
		if(vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().size()>0){
		   // Violation entries are direct children of Proposal. Each needs a non-null
		   // PECCANCY_TIME, which is formatted twice.
		   for(int i=0;i<vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().size();i++){
		       Element Illegal = root.addElement("CompulsoryIllegalInformationDTO");
               Illegal.add(createElement("PECCANCY_TIME",sf.format(vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getPECCANCY_TIME())+""));
               // MANAGE_TIME takes its value from getPECCANCY_TIME, the same source as the line
               // above, so the two elements always carry the same date.
               Illegal.add(createElement("MANAGE_TIME",sf.format(vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getPECCANCY_TIME())+""));
               Illegal.add(createElement("PECCANCY_PLACE",vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getPECCANCY_PLACE()+""));
               Illegal.add(createElement("PECCANCY_CODE",vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getPECCANCY_CODE()+""));
               Illegal.add(createElement("ADJUST_RATE",vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getADJUST_RATE()+""));
               Illegal.add(createElement("PECCANCY_Type",vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getPECCANCY_Type()+""));
               Illegal.add(createElement("DRIVING_Type",vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getDRIVING_Type()+""));
               Illegal.add(createElement("DRIVING_LICENCE",vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getDRIVING_LICENCE()+""));
               Illegal.add(createElement("PROCESSING_STATUS",vehicleProposalDTO.getCompulsoryIllegalInformationOBJLIST().get(i).getPROCESSING_STATUS()+""));
		   }
		}
		//交强理赔基础数据
		if(vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().size()>0){
		   // Compulsory claim entries need both ACCIDENT_TIME and ENDCASE_TIME. A claim with no
		   // closing time cannot be written by this method.
		   for(int i=0;i<vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().size();i++){
		       Element Claim =root.addElement("CompulsoryClaimInformationDTO");
               Claim.add(createElement("COMPANY_ID",vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getCOMPANY_ID()+""));
               Claim.add(createElement("CLAIM_NO",vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getCLAIM_NO()+""));
               Claim.add(createElement("ACCIDENT_TIME",sf.format(vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getACCIDENT_TIME())+""));
               Claim.add(createElement("ENDCASE_TIME",sf.format(vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getENDCASE_TIME())+""));
               Claim.add(createElement("ACCIDENT_DEATH",vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getACCIDENT_DEATH()+""));
               Claim.add(createElement("POLICY_NO",vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getPOLICY_NO()+""));
               Claim.add(createElement("COVERAGE_TYPE",vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getCOVERAGE_TYPE()+""));
               Claim.add(createElement("CLAIM_AMOUNT",vehicleProposalDTO.getCompulsoryClaimInformationOBJLIST().get(i).getCLAIM_AMOUNT()+""));
		   }
		}
		//交强提示基础数据
		if(vehicleProposalDTO.getCompulsoryWarningInformationOBJLIST().size()>0){
		   // Warning entries need a non-null ACCIDENT_TIME. The other four fields are written as
		   // text.
		   for(int i=0;i<vehicleProposalDTO.getCompulsoryWarningInformationOBJLIST().size();i++){
		      Element Warning = root.addElement("CompulsoryWarningInformationDTO");
              Warning.add(createElement("CLAIM_CODE",vehicleProposalDTO.getCompulsoryWarningInformationOBJLIST().get(i).getCLAIM_CODE()+""));
              Warning.add(createElement("COMPANY_ID",vehicleProposalDTO.getCompulsoryWarningInformationOBJLIST().get(i).getCOMPANY_ID()+""));
              Warning.add(createElement("ACCIDENT_TIME",sf.format(vehicleProposalDTO.getCompulsoryWarningInformationOBJLIST().get(i).getACCIDENT_TIME())+""));
              Warning.add(createElement("ACCIDENT_PLACE",vehicleProposalDTO.getCompulsoryWarningInformationOBJLIST().get(i).getACCIDENT_PLACE()+""));
              Warning.add(createElement("QUERY_SEQUENCE_NO",vehicleProposalDTO.getCompulsoryWarningInformationOBJLIST().get(i).getQUERY_SEQUENCE_NO()+""));
		   }
		}
		//商业违章浮动基础数据
		if(vehicleProposalDTO.getFloatingInformationOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getFloatingInformationOBJLIST().size();i++){
		      Element Floating = root.addElement("FloatingInformationDTO");
              Floating.add(createElement("PeccancyAdjustValue",vehicleProposalDTO.getFloatingInformationOBJLIST().get(i).getPeccancyAdjustValue()+""));
              Floating.add(createElement("ClaimAdjustValue",vehicleProposalDTO.getFloatingInformationOBJLIST().get(i).getClaimAdjustValue()+""));
              // The AdjustValue tag takes its value from getAdjustValue1. The two other floating
              // values use getters named like their tags.
              Floating.add(createElement("AdjustValue",vehicleProposalDTO.getFloatingInformationOBJLIST().get(i).getAdjustValue1()+""));
		   }
		}
		//商业理赔基础数据
		if(vehicleProposalDTO.getClaimInformationOBJLIST().size()>0){
		   // Commercial claim entries need all four dates: EffectiveDate, ExpireDate, LossTime and
		   // ClaimCloseTime. Their tags start with capital letters, unlike most of the document.
		   for(int i=0;i<vehicleProposalDTO.getClaimInformationOBJLIST().size();i++){
		       Element ClaimDTO = root.addElement("ClaimInformationDTO");
		       ClaimDTO.add(createElement("InsurerCode",vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getInsurerCode()+""));
               ClaimDTO.add(createElement("PolicyNo",vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getPolicyNo()+""));
               ClaimDTO.add(createElement("EffectiveDate",sf.format(vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getEffectiveDate())+""));
               ClaimDTO.add(createElement("ExpireDate",sf.format(vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getExpireDate())+""));
               ClaimDTO.add(createElement("LossTime",sf.format(vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getLossTime())+""));
               ClaimDTO.add(createElement("ClaimCloseTime",sf.format(vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getClaimCloseTime())+""));
               ClaimDTO.add(createElement("ClaimAmount",vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getClaimAmount()+""));
               ClaimDTO.add(createElement("AccidentDeath",vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getAccidentDeath()+""));
               ClaimDTO.add(createElement("CoverAgeType",vehicleProposalDTO.getClaimInformationOBJLIST().get(i).getCoverAgeType()+""));
		   }
		}
		//商业提示基础数据
		if(vehicleProposalDTO.getWarningInformationOBJLIST().size()>0){
		   // Commercial warning entries need LossTime. Their tag names differ from the compulsory
		   // warnings above, e.g. QuerySequenceNo here against QUERY_SEQUENCE_NO there.
		   for(int i=0;i<vehicleProposalDTO.getWarningInformationOBJLIST().size();i++){
		       Element WarningDTO = root.addElement("WarningInformationDTO");
               WarningDTO.add(createElement("ClaimSequenceNo",vehicleProposalDTO.getWarningInformationOBJLIST().get(i).getClaimSequenceNo()+""));
               WarningDTO.add(createElement("QuerySequenceNo",vehicleProposalDTO.getWarningInformationOBJLIST().get(i).getQuerySequenceNo()+""));
               WarningDTO.add(createElement("InsurerCode",vehicleProposalDTO.getWarningInformationOBJLIST().get(i).getInsurerCode()+""));
               WarningDTO.add(createElement("LossTime",sf.format(vehicleProposalDTO.getWarningInformationOBJLIST().get(i).getLossTime())+""));
               WarningDTO.add(createElement("LossArea",vehicleProposalDTO.getWarningInformationOBJLIST().get(i).getLossArea()+""));
		   }
		}
		//批改车辆中险基础数据
		Element CorrectProposal = root.addElement("correctProposal");
		// The correct-proposal object must be non-null for every conversion, new proposals
		// included. Its plan list is read at the start of PlansList and its scalars here. Its
		// children come in three runs: scalars first, then nested blocks, then the trailing
		// attribute and discount fields.
		CorrectProposal.add(createElement("insuranceClass",vehicleProposalDTO.getCorrectProposalOBJ().getInsuranceClass()+""));
		CorrectProposal.add(createElement("insuranceClassCN",vehicleProposalDTO.getCorrectProposalOBJ().getInsuranceClassCN()+""));
		CorrectProposal.add(createElement("insuranceType",vehicleProposalDTO.getCorrectProposalOBJ().getInsuranceType()+""));
		CorrectProposal.add(createElement("insuranceTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getInsuranceTypeCN()+""));
		CorrectProposal.add(createElement("languageType",vehicleProposalDTO.getCorrectProposalOBJ().getLanguageType()+""));
		CorrectProposal.add(createElement("languageTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getLanguageTypeCN()+""));
		CorrectProposal.add(createElement("editType",vehicleProposalDTO.getCorrectProposalOBJ().getEditType()+""));
		CorrectProposal.add(createElement("editTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getEditTypeCN()+""));
		CorrectProposal.add(createElement("compulsoryInsuranceMark",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceMark()+""));
		// Unlike the top level, the correct proposal also writes CN companions such as
		// compulsoryInsuranceMarkCN, examineFlagCN and correctTypeCN.
		CorrectProposal.add(createElement("compulsoryInsuranceMarkCN",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceMarkCN()+""));
		CorrectProposal.add(createElement("compulsoryInsuranceCode",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceCode()+""));
		CorrectProposal.add(createElement("compulsoryInsuranceCompany",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceCompany()+""));
		CorrectProposal.add(createElement("compulsoryInsuranceMarkFlag",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceMarkFlag()+""));
		CorrectProposal.add(createElement("militaryVehicleFlag",vehicleProposalDTO.getCorrectProposalOBJ().getMilitaryVehicleFlag()+""));
		CorrectProposal.add(createElement("policyCode",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyCode()+""));
		CorrectProposal.add(createElement("proposalCode",vehicleProposalDTO.getCorrectProposalOBJ().getProposalCode()+""));
		CorrectProposal.add(createElement("agreementCode",vehicleProposalDTO.getCorrectProposalOBJ().getAgreementCode()+""));
		CorrectProposal.add(createElement("policySort",vehicleProposalDTO.getCorrectProposalOBJ().getPolicySort()+""));
		CorrectProposal.add(createElement("businessType",vehicleProposalDTO.getCorrectProposalOBJ().getBusinessType()+""));
		CorrectProposal.add(createElement("businessTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getBusinessTypeCN()+""));
		CorrectProposal.add(createElement("policyType",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyType()+""));
		CorrectProposal.add(createElement("renewalFlag",vehicleProposalDTO.getCorrectProposalOBJ().getRenewalFlag()+""));
		CorrectProposal.add(createElement("renewalProposalCode",vehicleProposalDTO.getCorrectProposalOBJ().getRenewalProposalCode()+""));
		CorrectProposal.add(createElement("businessNature",vehicleProposalDTO.getCorrectProposalOBJ().getBusinessNature()+""));
		CorrectProposal.add(createElement("businessNatureCN",vehicleProposalDTO.getCorrectProposalOBJ().getBusinessNatureCN()+""));
		CorrectProposal.add(createElement("paymentType",vehicleProposalDTO.getCorrectProposalOBJ().getPaymentType()+""));
		CorrectProposal.add(createElement("paymentTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getPaymentTypeCN()+""));
		CorrectProposal.add(createElement("describe",vehicleProposalDTO.getCorrectProposalOBJ().getDescribe()+""));
		CorrectProposal.add(createElement("disputeResolve",vehicleProposalDTO.getCorrectProposalOBJ().getDisputeResolve()+""));
		CorrectProposal.add(createElement("freeInspectionReasons",vehicleProposalDTO.getCorrectProposalOBJ().getFreeInspectionReasons()+""));
		CorrectProposal.add(createElement("vehicleInspection",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleInspection()+""));
		CorrectProposal.add(createElement("shortTermRateMode",vehicleProposalDTO.getCorrectProposalOBJ().getShortTermRateMode()+""));
		CorrectProposal.add(createElement("deptCode",vehicleProposalDTO.getCorrectProposalOBJ().getDeptCode()+""));
		CorrectProposal.add(createElement("deptCN",vehicleProposalDTO.getCorrectProposalOBJ().getDeptCN()+""));
		CorrectProposal.add(createElement("operatorCode",vehicleProposalDTO.getCorrectProposalOBJ().getOperatorCode()+""));
		CorrectProposal.add(createElement("realityOperatorCode",vehicleProposalDTO.getCorrectProposalOBJ().getRealityOperatorCode()+""));
		CorrectProposal.add(createElement("brokerCode",vehicleProposalDTO.getCorrectProposalOBJ().getBrokerCode()+""));
		CorrectProposal.add(createElement("agencyDealCode",vehicleProposalDTO.getCorrectProposalOBJ().getAgencyDealCode()+""));
		CorrectProposal.add(createElement("objectName",vehicleProposalDTO.getCorrectProposalOBJ().getObjectName()+""));
		// orgCode and orgLevel appear here too, but the top-level csubdpt element has no
		// counterpart in correctProposal.
		CorrectProposal.add(createElement("orgCode",vehicleProposalDTO.getCorrectProposalOBJ().getOrgCode()+""));
		CorrectProposal.add(createElement("orgLevel",vehicleProposalDTO.getCorrectProposalOBJ().getOrgLevel()+""));
		CorrectProposal.add(createElement("policyDocumentCode",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyDocumentCode()+""));
		CorrectProposal.add(createElement("policyPrintCode",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyPrintCode()+""));
		CorrectProposal.add(createElement("insuranceDocumentCode",vehicleProposalDTO.getCorrectProposalOBJ().getInsuranceDocumentCode()+""));
		CorrectProposal.add(createElement("insurancePrintCode",vehicleProposalDTO.getCorrectProposalOBJ().getInsurancePrintCode()+""));
		CorrectProposal.add(createElement("currencyType",vehicleProposalDTO.getCorrectProposalOBJ().getCurrencyType()+""));
		CorrectProposal.add(createElement("cusotmerLoyalty",vehicleProposalDTO.getCorrectProposalOBJ().getCusotmerLoyalty()+""));
        // All correct-proposal dates are formatted unconditionally, so each must be non-null.
        CorrectProposal.add(createElement("insuranceStartDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getInsuranceStartDate())+""));
        CorrectProposal.add(createElement("insuranceEndDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getInsuranceEndDate())+""));
        CorrectProposal.add(createElement("lastYearStartDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getLastYearStartDate())+""));
        CorrectProposal.add(createElement("lastYearEndDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getLastYearEndDate())+""));
        CorrectProposal.add(createElement("proposalDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getProposalDate())+""));
        CorrectProposal.add(createElement("compulsoryInsuranceBeginDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceBeginDate())+""));
        CorrectProposal.add(createElement("compulsoryInsuranceEndDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceEndDate())+""));
		CorrectProposal.add(createElement("businessInsurancePremium",vehicleProposalDTO.getCorrectProposalOBJ().getBusinessInsurancePremium()+""));
		CorrectProposal.add(createElement("compulsoryInsurancePremium",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsurancePremium()+""));
		CorrectProposal.add(createElement("sumInsured",vehicleProposalDTO.getCorrectProposalOBJ().getSumInsured()+""));
		CorrectProposal.add(createElement("totalPolicyPremium",vehicleProposalDTO.getCorrectProposalOBJ().getTotalPolicyPremium()+""));
		CorrectProposal.add(createElement("policyPremium",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyPremium()+""));
		CorrectProposal.add(createElement("regionRate",vehicleProposalDTO.getCorrectProposalOBJ().getRegionRate()+""));
		CorrectProposal.add(createElement("shortRate",vehicleProposalDTO.getCorrectProposalOBJ().getShortRate()+""));
		CorrectProposal.add(createElement("policyDiscountRate",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyDiscountRate()+""));
		CorrectProposal.add(createElement("policyDiscountPrice",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyDiscountPrice()+""));
		CorrectProposal.add(createElement("lastYearPolicyPremium",vehicleProposalDTO.getCorrectProposalOBJ().getLastYearPolicyPremium()+""));
		CorrectProposal.add(createElement("lastYearClaimAmount",vehicleProposalDTO.getCorrectProposalOBJ().getLastYearClaimAmount()+""));
		// expectResult, realityResult and testCode appear only in the correct proposal.
		CorrectProposal.add(createElement("expectResult",vehicleProposalDTO.getCorrectProposalOBJ().getExpectResult()+""));
		CorrectProposal.add(createElement("realityResult",vehicleProposalDTO.getCorrectProposalOBJ().getRealityResult()+""));
		CorrectProposal.add(createElement("testCode",vehicleProposalDTO.getCorrectProposalOBJ().getTestCode()+""));
		CorrectProposal.add(createElement("groupSingleCode",vehicleProposalDTO.getCorrectProposalOBJ().getGroupSingleCode()+""));
		// drinkingNum, drunkDrivingNum, floatingRateCode, riskNum and specialCustomer come as a
		// group after groupSingleCode. That is a different position from the top level.
		CorrectProposal.add(createElement("drinkingNum",vehicleProposalDTO.getCorrectProposalOBJ().getDrinkingNum()+""));
		CorrectProposal.add(createElement("drunkDrivingNum",vehicleProposalDTO.getCorrectProposalOBJ().getDrunkDrivingNum()+""));
		CorrectProposal.add(createElement("floatingRateCode",vehicleProposalDTO.getCorrectProposalOBJ().getFloatingRateCode()+""));
		CorrectProposal.add(createElement("newEPurchasingSumPrice",vehicleProposalDTO.getCorrectProposalOBJ().getNewEPurchasingSumPrice()+""));
		CorrectProposal.add(createElement("newEActualSumValue",vehicleProposalDTO.getCorrectProposalOBJ().getNewEActualSumValue()+""));
		CorrectProposal.add(createElement("riskNum",vehicleProposalDTO.getCorrectProposalOBJ().getRiskNum()+""));
		CorrectProposal.add(createElement("specialCustomer",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialCustomer()+""));
		CorrectProposal.add(createElement("seatDriver",vehicleProposalDTO.getCorrectProposalOBJ().getSeatDriver()+""));
		CorrectProposal.add(createElement("seatPassenger",vehicleProposalDTO.getCorrectProposalOBJ().getSeatPassenger()+""));
		CorrectProposal.add(createElement("replaceWalkCarDays",vehicleProposalDTO.getCorrectProposalOBJ().getReplaceWalkCarDays()+""));
		CorrectProposal.add(createElement("replaceWalkCarPrice",vehicleProposalDTO.getCorrectProposalOBJ().getReplaceWalkCarPrice()+""));
		CorrectProposal.add(createElement("stopTravelDays",vehicleProposalDTO.getCorrectProposalOBJ().getStopTravelDays()+""));
		CorrectProposal.add(createElement("stopTravelPrice",vehicleProposalDTO.getCorrectProposalOBJ().getStopTravelPrice()+""));
		CorrectProposal.add(createElement("resetConditionA",vehicleProposalDTO.getCorrectProposalOBJ().getResetConditionA()+""));
		CorrectProposal.add(createElement("resetConditionB",vehicleProposalDTO.getCorrectProposalOBJ().getResetConditionB()+""));
        // carChecker and carCheckerTime come after resetConditionB in this block, but at the top
        // level they follow vehicleInspection. The children of correctProposal are not in the same
        // order as those of Proposal.
        CorrectProposal.add(createElement("carChecker",vehicleProposalDTO.getCorrectProposalOBJ().getCarChecker()+""));
        CorrectProposal.add(createElement("carCheckerTime",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getCarCheckerTime())+""));
		CorrectProposal.add(createElement("riskNum_JQ",vehicleProposalDTO.getCorrectProposalOBJ().getRiskNum_JQ()+""));
		CorrectProposal.add(createElement("ownerPromptDescribe",vehicleProposalDTO.getCorrectProposalOBJ().getOwnerPromptDescribe()+""));
		CorrectProposal.add(createElement("riskPromptDescribe",vehicleProposalDTO.getCorrectProposalOBJ().getRiskPromptDescribe()+""));
		CorrectProposal.add(createElement("claimsFloatDescribe",vehicleProposalDTO.getCorrectProposalOBJ().getClaimsFloatDescribe()+""));
		CorrectProposal.add(createElement("violateFloatDescribe",vehicleProposalDTO.getCorrectProposalOBJ().getViolateFloatDescribe()+""));
		CorrectProposal.add(createElement("noFloatDescribe",vehicleProposalDTO.getCorrectProposalOBJ().getNoFloatDescribe()+""));
		CorrectProposal.add(createElement("claimsFactorValue",vehicleProposalDTO.getCorrectProposalOBJ().getClaimsFactorValue()+""));
		CorrectProposal.add(createElement("violateFactorValue",vehicleProposalDTO.getCorrectProposalOBJ().getViolateFactorValue()+""));
		CorrectProposal.add(createElement("groupTreatyCode",vehicleProposalDTO.getCorrectProposalOBJ().getGroupTreatyCode()+""));
		CorrectProposal.add(createElement("correctDeptCode",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectDeptCode()+""));
		CorrectProposal.add(createElement("correctDeptName",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectDeptName()+""));
		// correctShortTermRateModeCN is written only here. The top level carries the rate mode
		// code without its name.
		CorrectProposal.add(createElement("correctShortTermRateMode",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectShortTermRateMode()+""));
		CorrectProposal.add(createElement("correctShortTermRateModeCN",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectShortTermRateModeCN()+""));
        CorrectProposal.add(createElement("correctDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getCorrectDate())+""));
		CorrectProposal.add(createElement("correctMan",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectMan()+""));
        CorrectProposal.add(createElement("correctEffectiveDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getCorrectEffectiveDate())+""));
		CorrectProposal.add(createElement("correctWay",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectWay()+""));
		CorrectProposal.add(createElement("correctWayCN",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectWayCN()+""));
		CorrectProposal.add(createElement("correctReason",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectReason()+""));
		CorrectProposal.add(createElement("correctText",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectText()+""));
		CorrectProposal.add(createElement("correctCode",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectCode()+""));
		CorrectProposal.add(createElement("correctManagerCode",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectManagerCode()+""));
		CorrectProposal.add(createElement("correctOperatorCode",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectOperatorCode()+""));
		CorrectProposal.add(createElement("examineFlag",vehicleProposalDTO.getCorrectProposalOBJ().getExamineFlag()+""));
		CorrectProposal.add(createElement("examineFlagCN",vehicleProposalDTO.getCorrectProposalOBJ().getExamineFlagCN()+""));
		CorrectProposal.add(createElement("specialCorrectType",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialCorrectType()+""));
		CorrectProposal.add(createElement("specialCorrectTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialCorrectTypeCN()+""));
		CorrectProposal.add(createElement("correctType",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectType()+""));
		CorrectProposal.add(createElement("correctTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectTypeCN()+""));
		CorrectProposal.add(createElement("endDateType",vehicleProposalDTO.getCorrectProposalOBJ().getEndDateType()+""));
		CorrectProposal.add(createElement("endDateTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getEndDateTypeCN()+""));
        CorrectProposal.add(createElement("correctEndDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getCorrectEndDate())+""));
        CorrectProposal.add(createElement("noCorrectEndDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getNoCorrectEndDate())+""));
		CorrectProposal.add(createElement("endorseItemCar",vehicleProposalDTO.getCorrectProposalOBJ().getEndorseItemCar()+""));
		CorrectProposal.add(createElement("endorseItemCarCN",vehicleProposalDTO.getCorrectProposalOBJ().getEndorseItemCarCN()+""));
		CorrectProposal.add(createElement("correctPrintCode",vehicleProposalDTO.getCorrectProposalOBJ().getCorrectPrintCode()+""));
		CorrectProposal.add(createElement("procedureRatio",vehicleProposalDTO.getCorrectProposalOBJ().getProcedureRatio()+""));
		CorrectProposal.add(createElement("procedureAmount",vehicleProposalDTO.getCorrectProposalOBJ().getProcedureAmount()+""));
		CorrectProposal.add(createElement("procedureType",vehicleProposalDTO.getCorrectProposalOBJ().getProcedureType()+""));
		CorrectProposal.add(createElement("procedureTypeCN",vehicleProposalDTO.getCorrectProposalOBJ().getProcedureTypeCN()+""));
		CorrectProposal.add(createElement("procedureChange",vehicleProposalDTO.getCorrectProposalOBJ().getProcedureChange()+""));
		CorrectProposal.add(createElement("stopDriveCode",vehicleProposalDTO.getCorrectProposalOBJ().getStopDriveCode()+""));
        CorrectProposal.add(createElement("stopDriveBeginDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getStopDriveBeginDate())+""));
        CorrectProposal.add(createElement("stopDriveEndDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getStopDriveEndDate())+""));
		CorrectProposal.add(createElement("recoverDriveCode",vehicleProposalDTO.getCorrectProposalOBJ().getRecoverDriveCode()+""));
		// recoverDriveDate goes through +"" here as well, so both levels carry it in the same
		// unformatted form.
		CorrectProposal.add(createElement("recoverDriveDate",vehicleProposalDTO.getCorrectProposalOBJ().getRecoverDriveDate()+""));
		CorrectProposal.add(createElement("fsProcedureRatio",vehicleProposalDTO.getCorrectProposalOBJ().getFsProcedureRatio()+""));
		//批改退保基础数据
		Element correctrepealPlansDTO = CorrectProposal.addElement("RepealPlansList");
		 // This RepealPlansList is a child of correctProposal, separate from the top-level list of
		 // the same name. The container is always present and may be empty.
		 if(vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().size();i++){
		       Element Repeal = correctrepealPlansDTO.addElement("RepealPlansDTO");
               Repeal.add(createElement("policyCode",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getPolicyCode()+""));

			   Repeal.add(createElement("kindCode",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getKindCode()+""));
			   Repeal.add(createElement("kindName",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getKindName()+""));
			   Repeal.add(createElement("insured",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getInsured()+""));
			   Repeal.add(createElement("premiumRate",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getPremiumRate()+""));
			   Repeal.add(createElement("shortRate",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getShortRate()+""));
               Repeal.add(createElement("premium",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getPremium()+""));
               Repeal.add(createElement("expensePremium",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getExpensePremium()+""));
               Repeal.add(createElement("returnPremium",vehicleProposalDTO.getCorrectProposalOBJ().getRepealPlansOBJLIST().get(i).getReturnPremium()+""));
		   }
		}
		//批改影像基础数据
		 if(vehicleProposalDTO.getCorrectProposalOBJ().getImageInformationOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getImageInformationOBJLIST().size();i++){
               // Correct-proposal images are children of correctProposal directly, without a
               // container.
               Element ImageInfor =CorrectProposal.addElement("ImageInformationDTO");
			   ImageInfor.add(createElement("imageCode",vehicleProposalDTO.getCorrectProposalOBJ().getImageInformationOBJLIST().get(i).getImageCode()+""));
			   ImageInfor.add(createElement("ImageName",vehicleProposalDTO.getCorrectProposalOBJ().getImageInformationOBJLIST().get(i).getImageName()+""));
			   ImageInfor.add(createElement("describe",vehicleProposalDTO.getCorrectProposalOBJ().getImageInformationOBJLIST().get(i).getDescribe()+""));
		   }
		 }
		 //批改车辆信息
		 Element VehicleE = CorrectProposal.addElement("VehicleDTO");
	     // The correct-proposal vehicle object must be non-null. Each field goes through
	     // getCorrectProposalOBJ() and getVehicleOBJ() again, so the block fails on its first
	     // field if either object is absent.
	     VehicleE.add(createElement("carInsuredRelation",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getCarInsuredRelation()+""));
	     VehicleE.add(createElement("hasMileage",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getHasMileage()+""));
	     VehicleE.add(createElement("newVehicleFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getNewVehicleFlag()+""));
	     VehicleE.add(createElement("ecdemicVehicleFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getEcdemicVehicleFlag()+""));
	     VehicleE.add(createElement("isNewVehicleFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getIsNewVehicleFlag()+""));
	     VehicleE.add(createElement("brandModel",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getBrandModel()+""));
	     VehicleE.add(createElement("modelCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getModelCode()+""));
	     VehicleE.add(createElement("modiVehiclePrice",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getModiVehiclePrice()+""));
	     VehicleE.add(createElement("oldVehiclePrice",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getOldVehiclePrice()+""));
	     VehicleE.add(createElement("realityVehiclePrice",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getRealityVehiclePrice()+""));
	     VehicleE.add(createElement("glassOrigin",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getGlassOrigin()+""));
	     VehicleE.add(createElement("carOrigin",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getCarOrigin()+""));
	     VehicleE.add(createElement("seatCount",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getSeatCount()+""));
	     VehicleE.add(createElement("tonCount",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getTonCount()+""));
		 // A null printDate throws here, whatever the proposalCode.
		 VehicleE.add(createElement("printDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getPrintDate())+""));
         VehicleE.add(createElement("firstEnrollDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getFirstEnrollDate())+""));
         VehicleE.add(createElement("useYears",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getUseYears()+""));
		 // Here transferDate comes after firstEnrollDate and useYears, while at the top level it
		 // follows printDate. The two VehicleDTO blocks differ in child order.
		 VehicleE.add(createElement("transferDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getTransferDate())+""));
	     VehicleE.add(createElement("licenseCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getLicenseCode()+""));
	     VehicleE.add(createElement("exhaustScale",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getExhaustScale()+""));
	     VehicleE.add(createElement("engineCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getEngineCode()+""));
	     VehicleE.add(createElement("frameCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getFrameCode()+""));
	     VehicleE.add(createElement("badFrameFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getBadFrameFlag()+""));
	     VehicleE.add(createElement("businessInsuranceCalculateFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getBusinessInsuranceCalculateFlag()+""));
	     VehicleE.add(createElement("compulsoryInsuranceCalculateFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getCompulsoryInsuranceCalculateFlag()+""));
	     VehicleE.add(createElement("licenseKindCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getLicenseKindCode()+""));
	     VehicleE.add(createElement("transportTractorsCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getTransportTractorsCode()+""));
	     VehicleE.add(createElement("specialCarFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getSpecialCarFlag()+""));
	     VehicleE.add(createElement("useNatureCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getUseNatureCode()+""));
	     VehicleE.add(createElement("carKindCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getCarKindCode()+""));
	     VehicleE.add(createElement("licenseColorCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getLicenseColorCode()+""));
	     VehicleE.add(createElement("travelArea",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getTravelArea()+""));
	     VehicleE.add(createElement("chgOwnerFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getChgOwnerFlag()+""));
	     VehicleE.add(createElement("loanVehicleFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getLoanVehicleFlag()+""));
	     VehicleE.add(createElement("driveSet",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getDriveSet()+""));
	     VehicleE.add(createElement("colorCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getColorCode()+""));
	     VehicleE.add(createElement("specialVehicleCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getSpecialVehicleCode()+""));
	     VehicleE.add(createElement("yearVehicleCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getYearVehicleCode()+""));
	     VehicleE.add(createElement("riskVehicleCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getRiskVehicleCode()+""));
	     VehicleE.add(createElement("rareVehicleCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getRareVehicleCode()+""));
	     VehicleE.add(createElement("racingVehicleCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getRacingVehicleCode()+""));
	     VehicleE.add(createElement("luxuryVehicleCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getLuxuryVehicleCode()+""));
	     VehicleE.add(createElement("priHangingFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getPriHangingFlag()+""));
	     VehicleE.add(createElement("floatingFactors",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getFloatingFactors()+""));
		 VehicleE.add(createElement("carChassisLength",""));
	     VehicleE.add(createElement("wholeWeight",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOBJ().getWholeWeight()+""));
		 //批改投保人
		 Element ApplicantE = CorrectProposal.addElement("ApplicantDTO");
	     // ApplicantDTO follows VehicleDTO here, whereas at the top level the applicant comes
	     // first. The correct-proposal applicant object must be non-null.
	     ApplicantE.add(createElement("appliCode",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getAppliCode()+""));
	     ApplicantE.add(createElement("appliName",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getAppliName()+""));
	     ApplicantE.add(createElement("linkerName",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getLinkerName()+""));
	     ApplicantE.add(createElement("appliPhoneNumber",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getAppliPhoneNumber()+""));
	     ApplicantE.add(createElement("appliAddress",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getAppliAddress()+""));
	     ApplicantE.add(createElement("appliMobile",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getAppliMobile()+""));
	     ApplicantE.add(createElement("eMail",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getEMail()+""));
	     ApplicantE.add(createElement("appliPostCode",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getAppliPostCode()+""));
	     ApplicantE.add(createElement("appliInsuredRiskLevel",vehicleProposalDTO.getCorrectProposalOBJ().getApplicantOBJ().getAppliInsuredRiskLevel()+""));
		 //被保人基础数据
		 Element InsuredE = CorrectProposal.addElement("InsuredDTO");
	     // The correct-proposal insured block has the same 21 children in the same order as the
	     // top-level one. That includes insuredUnitNature from getBusinessSortTitle and a required
	     // birthday.
	     InsuredE.add(createElement("insuredNature",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredNature()+""));
	     InsuredE.add(createElement("insuredCode",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredCode()+""));
	     InsuredE.add(createElement("insuredName",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredName()+""));
	     InsuredE.add(createElement("insuredSexTitle",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredSexTitle()+""));
	     InsuredE.add(createElement("insuredBirthdayTitle",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredBirthdayTitle())+""));
	     InsuredE.add(createElement("insuredAge",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredAge()+""));
	     InsuredE.add(createElement("driverAge",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getDriverAge()+""));
	     InsuredE.add(createElement("insuredJob",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredJob()+""));
	     InsuredE.add(createElement("insuredMarriage",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredMarriage()+""));
	     InsuredE.add(createElement("identifyType",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getIdentifyType()+""));
	     InsuredE.add(createElement("identifyNumber",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getIdentifyNumber()+""));
	     InsuredE.add(createElement("identifyAddressID",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getIdentifyAddressID()+""));
	     InsuredE.add(createElement("insuredPostCode",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredPostCode()+""));
	     InsuredE.add(createElement("insuredMobile",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredMobile()+""));
	     InsuredE.add(createElement("insuredUnitPhoneNumber",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredUnitPhoneNumber()+""));
	     InsuredE.add(createElement("identifyNumberID",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getIdentifyNumberID()+""));
	     InsuredE.add(createElement("insuredUnitNature",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getBusinessSortTitle()+""));
	     InsuredE.add(createElement("businessNatureCode",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getBusinessNatureCode()+""));
	     InsuredE.add(createElement("businessNatureCN",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getBusinessNatureCN()+""));
	     InsuredE.add(createElement("insuredLinkerName",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredLinkerName()+""));
	     InsuredE.add(createElement("insuredRiskLevel",vehicleProposalDTO.getCorrectProposalOBJ().getInsuredOBJ().getInsuredRiskLevel()+""));
		 //批改投保险种套餐基础数据
		 Element PlansDTOE = CorrectProposal.addElement("PlansList");
		 // These are the correct-proposal plans already written at the start of the top-level
		 // PlansList. Only this copy is followed by their rate factors.
		 if(vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().size();i++){
		       Element PlansE = PlansDTOE.addElement("PlansDTO");
			   PlansE.add(createElement("kindName",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getKindName()+""));
			   PlansE.add(createElement("kindCode",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getKindCode()+""));
			   PlansE.add(createElement("premiumRate",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getPremiumRate()+""));
			   PlansE.add(createElement("premiumFactor",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getPremiumFactor()+""));
			   PlansE.add(createElement("standardPremium",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getStandardPremium()+""));
			   PlansE.add(createElement("referencePremium",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getReferencePremium()+""));
			   PlansE.add(createElement("insured",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getInsured()+""));
			   PlansE.add(createElement("isbjmp",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getIsbjmp()+""));
			   // isMainKind is always empty here too.
			   PlansE.add(createElement("isMainKind",""));
			   PlansE.add(createElement("premium",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getPremium()+""));
			   //批改投保险种系数基础数据
			   for(int j=0;j<vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getRateFactorsOBJLIST().size();j++){
				   // As in the top-level section, these rate factors hang off correctProposal, not
				   // their PlansDTO. They come after PlansList there and are tied to a plan only
				   // by their order.
				   Element RateFactorsE = CorrectProposal.addElement("RateFactorsDTO");
				   RateFactorsE.add(createElement("selected",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getSelected()+""));
				   RateFactorsE.add(createElement("reason",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getReason()+""));
				   RateFactorsE.add(createElement("rateFactor",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getRateFactor()+""));
				   RateFactorsE.add(createElement("factorExplain",vehicleProposalDTO.getCorrectProposalOBJ().getPlansOBJLIST().get(i).getRateFactorsOBJLIST().get(j).getFactorExplain()+""));
			   }
		   }
		}
		//批改投保车辆系数基础数据
		Element FactorsE = CorrectProposal.addElement("FactorsDTO");
        // The correct-proposal factors object must be non-null. It is written with the same nine
        // children as the top-level FactorsDTO.
        FactorsE.add(createElement("wpkFactor",vehicleProposalDTO.getCorrectProposalOBJ().getFactorsOBJ().getWpkFactor()+""));
        FactorsE.add(createElement("tbndName",vehicleProposalDTO.getCorrectProposalOBJ().getFactorsOBJ().getTbndName()+""));
        FactorsE.add(createElement("wpkydName",vehicleProposalDTO.getCorrectProposalOBJ().getFactorsOBJ().getWpkName()+""));
        FactorsE.add(createElement("jtwfFactor",vehicleProposalDTO.getCorrectProposalOBJ().getFactorsOBJ().getJtwfFactor()+""));
        FactorsE.add(createElement("jtwfName",vehicleProposalDTO.getCorrectProposalOBJ().getFactorsOBJ().getJtwfName()+""));
        // zhbFactor and zqdFactor are always empty.
        FactorsE.add(createElement("zhbFactor",""));
        FactorsE.add(createElement("zqdFactor",""));
        FactorsE.add(createElement("yqpfFactor",vehicleProposalDTO.getCorrectProposalOBJ().getFactorsOBJ().getYqpfFactor()+""));
        FactorsE.add(createElement("yqpfName",vehicleProposalDTO.getCorrectProposalOBJ().getFactorsOBJ().getYqpfName()+""));
		//批改投保车辆司机基础数据
        if(vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().size()>0){
		   // Correct-proposal drivers are direct children of correctProposal, one per entry, and
		   // both dates are required for each.
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().size();i++){
               Element DriverE = CorrectProposal.addElement("DriverDTO");
			   DriverE.add(createElement("personName",vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getPersonName()+""));
               DriverE.add(createElement("licenseCode",vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getLicenseCode()+""));
               DriverE.add(createElement("sex",vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getSex()+""));
               DriverE.add(createElement("age",vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getAge()+""));
               DriverE.add(createElement("birthday",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getBirthday())+""));
               DriverE.add(createElement("carDriverAcceptLicenseDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getCarDriverAcceptLicenseDate())+""));
               DriverE.add(createElement("driverAge",vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getDriverAge()+""));
               DriverE.add(createElement("drivingCarType",vehicleProposalDTO.getCorrectProposalOBJ().getDriverOBJLIST().get(i).getDrivingCarType()+""));
		   }
		}
		//批改投保车辆税务基础数据
		Element TaxE = CorrectProposal.addElement("TaxDTO");
        // The correct-proposal tax object must be non-null and carries the same eighteen children
        // as the top-level TaxDTO.
        TaxE.add(createElement("taxRelif",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxRelif()+""));
        TaxE.add(createElement("completeKerbMass",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getCompleteKerbMass()+""));
        TaxE.add(createElement("completeExHaustScale",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getCompleteExHaustScale()+""));
        TaxE.add(createElement("completeSeatCount",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getCompleteSeatCount()+""));
        TaxE.add(createElement("taxpayerIdentifier",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxpayerIdentifier()+""));
        TaxE.add(createElement("taxRegistryNumber",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxRegistryNumber()+""));
        TaxE.add(createElement("taxpayerName",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxpayerName()+""));
        TaxE.add(createElement("taxDue",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxDue()+""));
        TaxE.add(createElement("taxUnit",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxUnit()+""));
        TaxE.add(createElement("payLastYear",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getPayLastYear()+""));
        TaxE.add(createElement("taxActual",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxActual()+""));
        TaxE.add(createElement("previousPay",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getPreviousPay()+""));
        TaxE.add(createElement("taxProofCode",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxProofCode()+""));
        TaxE.add(createElement("dutyFreeModel",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getDutyFreeModel()+""));
        TaxE.add(createElement("lateFee",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getLateFee()+""));
        TaxE.add(createElement("taxComCode",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxComCode()+""));
        TaxE.add(createElement("taxComName",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getTaxComName()+""));
        TaxE.add(createElement("isLowerCar",vehicleProposalDTO.getCorrectProposalOBJ().getTaxOBJ().getIsLowerCar()+""));
		//批改车辆特别约定基础数据
        Element SpecialTermItemDTOListE = CorrectProposal.addElement("SpecialTermItemDTOList");
		// The container is always added under correctProposal. An empty list leaves it empty.
		if(vehicleProposalDTO.getCorrectProposalOBJ().getSpecialTermItemOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getSpecialTermItemOBJLIST().size();i++){
		       Element SpecialTermItemE = SpecialTermItemDTOListE.addElement("SpecialTermItemDTO");
			   SpecialTermItemE.add(createElement("serialCode",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialTermItemOBJLIST().get(i).getSerialCode()+""));
			   SpecialTermItemE.add(createElement("specialTermCode",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialTermItemOBJLIST().get(i).getSpecialTermCode()+""));
			   SpecialTermItemE.add(createElement("specialTermName",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialTermItemOBJLIST().get(i).getSpecialTermName()+""));
			   SpecialTermItemE.add(createElement("specialTermText",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialTermItemOBJLIST().get(i).getSpecialTermText()+""));
               SpecialTermItemE.add(createElement("supplementClause",vehicleProposalDTO.getCorrectProposalOBJ().getSpecialTermItemOBJLIST().get(i).getSupplementClause()+""));
		   }
		}
		//批改车辆交强特别约定基础数据
		Element CompulsoryInsuranceSpecialTermDTOListE = CorrectProposal.addElement("CompulsoryInsuranceSpecialTermDTOList");
		if(vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceSpecialTermOBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceSpecialTermOBJLIST().size();i++){
		       Element CISTE = CompulsoryInsuranceSpecialTermDTOListE.addElement("CompulsoryInsuranceSpecialTermDTO");
			   CISTE.add(createElement("serialCode",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSerialCode()+""));
			   CISTE.add(createElement("specialTermCode",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSpecialTermCode()+""));
			   CISTE.add(createElement("specialTermName",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSpecialTermName()+""));
			   CISTE.add(createElement("specialTermText",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSpecialTermText()+""));
               CISTE.add(createElement("supplementClause",vehicleProposalDTO.getCorrectProposalOBJ().getCompulsoryInsuranceSpecialTermOBJLIST().get(i).getSupplementClause()+""));
		   }
		}
		//批改车辆缴费计划基础数据
		if(vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().size()>0){
		   // Correct-proposal schedules are direct children of correctProposal, after the two
		   // special-term containers. Each entry needs endTime.
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().size();i++){
		       Element CSEOFSE = CorrectProposal.addElement("ChargeScheduleEOForServiceDTO");
			   CSEOFSE.add(createElement("payTimes",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().get(i).getPayTimes()+""));
			   CSEOFSE.add(createElement("endTime",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().get(i).getEndTime())+""));
			   CSEOFSE.add(createElement("currencyType",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().get(i).getCurrencyType()+""));
			   CSEOFSE.add(createElement("payableAmounts",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().get(i).getPayableAmounts()+""));
			   CSEOFSE.add(createElement("UnpaidAmounts",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().get(i).getUnpaidAmounts()+""));
               CSEOFSE.add(createElement("paidupAmounts",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForServiceOBJLIST().get(i).getPaidupAmounts()+""));
		   }
		}
		//批改车辆分期缴费计划基础数据
		if(vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().size()>0){
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().size();i++){
		       Element CSEOFS2E = CorrectProposal.addElement("ChargeScheduleEOForService2DTO");
			   CSEOFS2E.add(createElement("payTimes",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().get(i).getPayTimes()+""));
			   CSEOFS2E.add(createElement("endTime",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().get(i).getEndTime())+""));
			   CSEOFS2E.add(createElement("currencyType",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().get(i).getCurrencyType()+""));
			   CSEOFS2E.add(createElement("payableAmounts",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().get(i).getPayableAmounts()+""));
			   CSEOFS2E.add(createElement("UnpaidAmounts",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().get(i).getUnpaidAmounts()+""));
               CSEOFS2E.add(createElement("paidupAmounts",vehicleProposalDTO.getCorrectProposalOBJ().getChargeScheduleEOForService2OBJLIST().get(i).getPaidupAmounts()+""));
		   }
		}
		//批改车辆新车特约基础数据
		if(vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().size()>0){
		   // New equipment entries under correctProposal need a purchasing date, like the
		   // top-level ones.
		   for(int i=0;i<vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().size();i++){
		       Element NewEtE = CorrectProposal.addElement("NewEquipmentDTO");
			   NewEtE.add(createElement("newEquipmentName",vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().get(i).getNewEquipmentName()+""));
               NewEtE.add(createElement("newEquipmentCode",vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().get(i).getNewEquipmentCode()+""));
               NewEtE.add(createElement("newEquipmentCount",vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().get(i).getNewEquipmentCount()+""));
               NewEtE.add(createElement("newEquipmentPurchasingPrice",vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().get(i).getNewEquipmentPurchasingPrice()+""));
               NewEtE.add(createElement("newEquipmentPurchasingDate",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().get(i).getNewEquipmentPurchasingDate())+""));
               NewEtE.add(createElement("newEquipmentActualValue",vehicleProposalDTO.getCorrectProposalOBJ().getNewEquipmentOBJLIST().get(i).getNewEquipmentActualValue()+""));
		   }
		}
		//批改车型代码基础数据
		Element VRE = CorrectProposal.addElement("VehicleReferenceDTO");
		// The correct-proposal vehicle reference must be non-null. Here it comes before the owner
		// block, the reverse of the top level, where VehicleOwnerDTO precedes VehicleReferenceDTO.
		VRE.add(createElement("brandId",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getBrandId()+""));
        VRE.add(createElement("vehBrand",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getVehBrand()+""));
        VRE.add(createElement("seriesId",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getSeriesId()+""));
        VRE.add(createElement("vehSeries",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getVehSeries()+""));
        VRE.add(createElement("spellAb",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getSpellAb()+""));
        VRE.add(createElement("modelCode",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getModelCode()+""));
        VRE.add(createElement("vehName",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getVehName()+""));
        VRE.add(createElement("transmissionType",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getTransmissionType()+""));
        VRE.add(createElement("maker",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getMaker()+""));
        VRE.add(createElement("insuType",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getInsuType()+""));
        VRE.add(createElement("cateGory",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getCateGory()+""));
        VRE.add(createElement("productStatus",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getProductStatus()+""));
        // salesYear uses the same yyyyMMdd pattern here, so it needs a non-null date as at the top
        // level.
        VRE.add(createElement("salesYear",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getSalesYear())+""));
        VRE.add(createElement("weight",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getWeight()+""));
        VRE.add(createElement("remark",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getRemark()+""));
        VRE.add(createElement("seatMin",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getSeatMin()+""));
        VRE.add(createElement("seatMax",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getSeatMax()+""));
        VRE.add(createElement("power",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getPower()+""));
        VRE.add(createElement("riskType",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getRiskType()+""));
        VRE.add(createElement("vehArea",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getVehArea()+""));
        VRE.add(createElement("absFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getAbsFlag()+""));
        VRE.add(createElement("theftProof",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getTheftProof()+""));
        VRE.add(createElement("airbagCount",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getAirbagCount()+""));
        VRE.add(createElement("standardEquipment",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getStandardEquipment()+""));
        VRE.add(createElement("optionalEquipment",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getOptionalEquipment()+""));
        VRE.add(createElement("theftClass",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getTheftClass()+""));
        VRE.add(createElement("damagedClass",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getDamagedClass()+""));
        VRE.add(createElement("disabledFlag",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getDisabledFlag()+""));
        VRE.add(createElement("curbWeightMin",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getCurbWeightMin()+""));
        VRE.add(createElement("vehiclePrice",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getVehiclePrice()+""));
        VRE.add(createElement("taxPrice",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getTaxPrice()+""));
        VRE.add(createElement("kindPrice",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getKindPrice()+""));
        VRE.add(createElement("taxKindPrice",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getTaxKindPrice()+""));
        VRE.add(createElement("curbWeightMax",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleReferenceOBJ().getCurbWeightMax()+""));
		//批改车辆车主信息
		Element VehicleOwnerE = CorrectProposal.addElement("VehicleOwnerDTO");
        // The correct-proposal owner object must be non-null.
        VehicleOwnerE.add(createElement("carOwnerName",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOwnerOBJ().getCarOwnerName()+""));
        VehicleOwnerE.add(createElement("vehicleOwnerNature",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOwnerOBJ().getVehicleOwnerNature()+""));
        VehicleOwnerE.add(createElement("cardType",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOwnerOBJ().getCardType()+""));
        VehicleOwnerE.add(createElement("cardID",vehicleProposalDTO.getCorrectProposalOBJ().getVehicleOwnerOBJ().getCardID()+""));
		//批改车辆手续费基础数据
		Element HandlingchargeE = CorrectProposal.addElement("HandlingchargeDTO");
		// The ten handling charge fields appear in the same order as in the top-level block.
		HandlingchargeE.add(createElement("handlingRate",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingRate()+""));
        HandlingchargeE.add(createElement("handlingInsured",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingInsured()+""));
        HandlingchargeE.add(createElement("handlingRateBegin",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingRateBegin()+""));
        HandlingchargeE.add(createElement("handlingRateEnd",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingRateEnd()+""));
        HandlingchargeE.add(createElement("handlingRateJQ",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingRateJQ()+""));
        HandlingchargeE.add(createElement("handlingInsuredJQ",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingInsuredJQ()+""));
        HandlingchargeE.add(createElement("handlingRateBeginJQ",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingRateBeginJQ()+""));
        HandlingchargeE.add(createElement("handlingRateEndJQ",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getHandlingRateEndJQ()+""));
        HandlingchargeE.add(createElement("attributeAAmounts",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getAttributeAAmounts()+""));
        HandlingchargeE.add(createElement("reserveARatio",vehicleProposalDTO.getCorrectProposalOBJ().getHandlingchargeOBJ().getReserveARatio()+""));

		//车险其他数据
		CorrectProposal.add(createElement("attributeA",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeA()+""));
		// Scalars follow the nested blocks here, so attributeA to attributeH, dateA and dateB come
		// near the end of correctProposal. At the top level the attributes come before every
		// nested block.
		CorrectProposal.add(createElement("attributeB",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeB()+""));
		CorrectProposal.add(createElement("attributeC",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeC()+""));
		CorrectProposal.add(createElement("attributeD",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeD()+""));
		CorrectProposal.add(createElement("attributeE",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeE()+""));
        // dateA and dateB must be non-null, or the conversion fails at the very end after the
        // whole tree is built.
        CorrectProposal.add(createElement("dateA",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getDateA())+""));
        CorrectProposal.add(createElement("dateB",sf.format(vehicleProposalDTO.getCorrectProposalOBJ().getDateB())+""));
		CorrectProposal.add(createElement("attributeF",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeF()+""));
		// attributeG and attributeH are written only in correctProposal. The top level stops at
		// attributeF.
		CorrectProposal.add(createElement("attributeG",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeG()+""));
		CorrectProposal.add(createElement("attributeH",vehicleProposalDTO.getCorrectProposalOBJ().getAttributeH()+""));
		CorrectProposal.add(createElement("underWritingAuthority",vehicleProposalDTO.getCorrectProposalOBJ().getUnderWritingAuthority()+""));
		// underWritingCode here is read from the top-level proposal, not from the correct
		// proposal, so both places carry the same value.
		CorrectProposal.add(createElement("underWritingCode",vehicleProposalDTO.getUnderWritingCode()+""));
		CorrectProposal.add(createElement("newPolicyDiscount",vehicleProposalDTO.getCorrectProposalOBJ().getNewPolicyDiscount()+""));
		CorrectProposal.add(createElement("policyDiscount",vehicleProposalDTO.getCorrectProposalOBJ().getPolicyDiscount()+""));
		CorrectProposal.add(createElement("newAutonomyAdjustValue",vehicleProposalDTO.getCorrectProposalOBJ().getNewAutonomyAdjustValue()+""));
		CorrectProposal.add(createElement("autonomyAdjustValue",vehicleProposalDTO.getCorrectProposalOBJ().getAutonomyAdjustValue()+""));
		CorrectProposal.add(createElement("newChannelAdjustValue",vehicleProposalDTO.getCorrectProposalOBJ().getNewChannelAdjustValue()+""));
		CorrectProposal.add(createElement("channelAdjustValue",vehicleProposalDTO.getCorrectProposalOBJ().getChannelAdjustValue()+""));
		CorrectProposal.add(createElement("hopeRate",vehicleProposalDTO.getCorrectProposalOBJ().getHopeRate()+""));
		CorrectProposal.add(createElement("basicRiskPremiums",vehicleProposalDTO.getCorrectProposalOBJ().getBasicRiskPremiums()+""));
		CorrectProposal.add(createElement("pureRiskPremiumType",vehicleProposalDTO.getCorrectProposalOBJ().getPureRiskPremiumType()+""));
		CorrectProposal.add(createElement("damageTimes",vehicleProposalDTO.getCorrectProposalOBJ().getDamageTimes()+""));
		// NCD is copied from the correct proposal's own getter, separately from the top-level NCD.
		CorrectProposal.add(createElement("NCD",vehicleProposalDTO.getCorrectProposalOBJ().getNCD()+""));
		// fairMarketValue and actualValue appear only in the correct proposal.
		CorrectProposal.add(createElement("fairMarketValue",vehicleProposalDTO.getCorrectProposalOBJ().getFairMarketValue()+""));
		CorrectProposal.add(createElement("actualValue",vehicleProposalDTO.getCorrectProposalOBJ().getActualValue()+""));
		CorrectProposal.add(createElement("newTrafficAdjustValue",vehicleProposalDTO.getCorrectProposalOBJ().getNewTrafficAdjustValue()+""));
		CorrectProposal.add(createElement("trafficAdjustValue",vehicleProposalDTO.getCorrectProposalOBJ().getTrafficAdjustValue()+""));
		CorrectProposal.add(createElement("suggestAllPremium",vehicleProposalDTO.getCorrectProposalOBJ().getSuggestAllPremium()+""));
		CorrectProposal.add(createElement("suggestBusiPremium",vehicleProposalDTO.getCorrectProposalOBJ().getSuggestBusiPremium()+""));
		CorrectProposal.add(createElement("suggestComPremium",vehicleProposalDTO.getCorrectProposalOBJ().getSuggestComPremium()+""));
		// subjectPremium is the last child of correctProposal, and correctProposal is the last
		// child of Proposal.
		CorrectProposal.add(createElement("subjectPremium",vehicleProposalDTO.getCorrectProposalOBJ().getSubjectPremium()+""));
        // The document is created only after root is complete. Any exception above means no
        // document is created and nothing is written.
        Document document = DocumentHelper.createDocument(root);
        // The GBK output comes from writerGBK. This method only builds the tree.
        return ILogVehicle.writerGBK(document);
	}
	 
	/**
	 * Parses the insure service's reply XML into an UnderwriteResultDTO. Six top-level fields are
	 * copied as trimmed text. The children of UnderwriteRuleOperInfos and then
	 * UnderwriteRuleBackInfos each become one RuleInfoDTO in a single list, which doILog joins
	 * into the rule content.
	 */
	public UnderwriteResultDTO XMLtoDto2(String xml) throws Exception {
		UnderwriteResultDTO jDto=new UnderwriteResultDTO();
		// This list is always set on the result, even when empty, so doILog's size() call never
		// sees null on this path.
		List<RuleInfoDTO> list =new ArrayList<RuleInfoDTO>();
		 
		// The three features are set before read, so they govern this parse. setFeature throws
		// SAXException if the underlying parser does not recognise one of them.
		SAXReader saxReader= new  SAXReader();
		// external entities and DTDs are not resolved
		saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document= null;	
		// A null xml makes the StringReader constructor throw NullPointerException. Text that is
		// not well-formed XML makes read throw DocumentException. Both leave doILog through its
		// general catch.
		document=  saxReader.read(new StringReader(xml));
		
		// Only the root's direct children are searched below. An element of the same name nested
		// deeper is not found.
		Element root= document.getRootElement(); 
		
		// A missing top-level element yields "" rather than null, so callers get empty strings for
		// absent proposalCode, costBillType, resultType, resultCode, exceptionMessage and
		// exceptionFlag.
		jDto.setPolicyCode(root.element("proposalCode")==null?"":root.element("proposalCode").getTextTrim());
		// Each element is looked up twice, once for the null test and once for its text. If
		// several children share a name, element() returns the first.
		jDto.setCostBillType(root.element("costBillType")==null? "" :root.element("costBillType").getTextTrim());
		jDto.setResultType(root.element("resultType")==null?"":root.element("resultType").getTextTrim());
		jDto.setResultCode(root.element("resultCode")==null?"":root.element("resultCode").getTextTrim());
		// exceptionMessage becomes errorInfo, which doILog shows as rule content for RIRT0000.
		// exceptionFlag is kept in expectResult, which doILog does not read.
		jDto.setErrorInfo(root.element("exceptionMessage")==null?"":root.element("exceptionMessage").getTextTrim());
		jDto.setExpectResult(root.element("exceptionFlag")==null?"":root.element("exceptionFlag").getTextTrim());
		Element Ref= root.element("UnderwriteRuleOperInfos");
		// Unlike the fields above, UnderwriteRuleOperInfos is required: if it is absent, Ref is
		// null and this throws a NullPointerException.
		Iterator iter = Ref.elementIterator();
		while(iter.hasNext()){
			// A new RuleInfoDTO is made for each child, whatever the child's name. A child with
			// none of the four recognised sub-elements still adds an entry whose fields stay
			// unset.
			RuleInfoDTO jrDto = new RuleInfoDTO();
			 Element KULas=(Element) iter.next();
			 // The attributes of each rule element are only printed. None of them reaches the DTO.
			 List<Attribute> attributes=KULas.attributes();
			 for(Attribute attr:attributes){
				 System.out.print("名字"+attr.getName()+":"+attr.getValue()); 
			 }
			 Iterator iter2 = KULas.elementIterator();
			 while(iter2.hasNext()){
				 // getStringValue returns the text of the element and all its descendants,
				 // untrimmed. Surrounding whitespace in the reply therefore ends up in the rule
				 // fields and in the rule content.
				 Element re= (Element) iter2.next();
				 System.out.print("名字"+re.getName()+":"+re.getStringValue());
				 // Child names are trimmed here but not in the back-info loop; text values are
				 // used untrimmed in both.
				 if("ruleId".equals(re.getName().trim())){
					 // The ruleId text is stored in the DTO's resultType field, not a rule id
					 // field.
					 jrDto.setResultType(re.getStringValue());
				 } 
				 // Each recognised name is tested on its own. If a rule element repeats a
				 // sub-element, the last occurrence wins, e.g. two description children leave the
				 // second.
				 if("description".equals(re.getName().trim())){
					 jrDto.setDescription(re.getStringValue());
				 }
				 if("rulecode".equals(re.getName().trim())){
					 jrDto.setRulecode(re.getStringValue());
				 }
				 if("ruleSetName".equals(re.getName().trim())){
					 jrDto.setRuleName(re.getStringValue());
				 }
			 } 
			 list.add(jrDto);
		}
		
		Element Ref3= root.element("UnderwriteRuleBackInfos");
		// UnderwriteRuleBackInfos is required in the same way; if it is absent, this throws.
		Iterator iter3 = Ref3.elementIterator();
		// Back-info rules use the same mapping of the four names. Their trace output uses println
		// instead of print.
		while(iter3.hasNext()){
			 RuleInfoDTO jrDto = new RuleInfoDTO();
			 Element KULas=(Element) iter3.next();
			 List<Attribute> attributes=KULas.attributes();
			 for(Attribute attr:attributes){
				 System.out.println("名字"+attr.getName()+":"+attr.getValue()); 
			 }
			 Iterator iter4 = KULas.elementIterator();
			 while(iter4.hasNext()){
				 Element re= (Element) iter4.next();
				 System.out.println("名字"+re.getName()+":"+re.getStringValue());
				 if("ruleId".equals(re.getName())){
					 jrDto.setResultType(re.getStringValue());
				 }
				 if("description".equals(re.getName())){
					 jrDto.setDescription(re.getStringValue());
				 }
				 if("rulecode".equals(re.getName())){
					 jrDto.setRulecode(re.getStringValue());
				 }
				 if("ruleSetName".equals(re.getName())){
					 jrDto.setRuleName(re.getStringValue());
				 }
			 }
			 // Only back-info rules get "ruleId-description" as their description, e.g. ruleId
			 // "R1" and description "x" give "R1-x"; a missing child gives "null", as in "null-x".
			 jrDto.setDescription(jrDto.getResultType()+"-"+jrDto.getDescription());
			 list.add(jrDto);
		}
	
		// Operation rules come first in the list, then back-info rules, each group in document
		// order.
		jDto.setRuleInfoOBJLIST(list);
		// A new result object is returned on every call. Fields not read from the reply keep the
		// values a new UnderwriteResultDTO starts with.
		return jDto;
	}
}
