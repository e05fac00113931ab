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
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		try {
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
						ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
						DBManager dbManager = new DBManager();
						dbManager.open(AppConfig.get("sysconst.DBJNDI"));
						DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate(
								dbManager);
						PrpLcompensateDto prpLcompensateDto = (dbPrpLcompensate
								.findByPrimaryKey(strProposalNo));
						// AttributeA is the result of SumEndCaseDay turned into a string.
						// AttributeB is the result of checkUnitAmount. Both read the compensate
						// record found under the same number.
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
						dbManager.close();
					}
				}
				// In this method the "8" branch copies only the sums, so attributes A and B stay
				// unset. doILogWX queries the database for them in both branches.
				if (strProposalNo.startsWith("8")) {
					// 预估基本信息处理
					vehicleProposalDto = iLogVehicleParameter.preYParameter(
							certiType, strProposalNo, strDLComCode,
							strUserCode);
					if ("32".equals(strClassCode)) {
						ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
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
				vehicleProposalDto.setTaxPayerImageSize("");
				vehicleProposalDto.setInvoiceType("");
				String vehicleProposalDto_XML = VehicleProposalDTOTOXML(vehicleProposalDto);
				// The endpoint is read from configuration on every call, so changing the setting
				// takes effect without rebuilding the client.
				URL url = new URL(AppConfig.get("sysconst.CARDOILOG"));
				InsureServiceLocator insureServiceLocator = new InsureServiceLocator();
				String outXml = insureServiceLocator
						.getInsureServiceHttpPort(url).insure(
								vehicleProposalDto_XML);
				underwriteResultDto = XMLtoDto2(outXml);
			} else {
				ILogCommon iLogCommon = new ILogCommon();
				// The first three entries of the returned array are read by position as tax payer
				// type, image size and invoice type. The array needs at least three elements.
				String[] param = iLogCommon.getTaxPayerInfomation(certiType,
						strProposalNo, strEndorseNo);
				vehicleProposalDto.setTaxPayerType(param[0]);
				vehicleProposalDto.setTaxPayerImageSize(param[1]);
				vehicleProposalDto.setInvoiceType(param[2]);
				// 查勘预估
				underwriteResultDto = sendData(vehicleProposalDto);
			}
			// -----------------进入行业核心系统(end)-----------------------

			// ==============拼装核保返回报文(start)================
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType()); // 提供费用标志
			String ruleCode = "";
			ruleCode = underwriteResultDto.getResultCode();

			// A null or empty result code falls back to the result type, so the rule code comes
			// from whichever field the response fills.
			if (ruleCode == null || "".equals(ruleCode)) {
				ruleCode = underwriteResultDto.getResultType();
			}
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
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				// 返回有效信息，放到当前错误体(RuleContent)中
				for (int i = 0; i < size; i++) {
					strRuleContent += ((RuleInfoDTO) underwriteResultDto
							.getRuleInfoOBJLIST().get(i)).getDescription()
							+ "<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		} catch (ConnectException ce) {
			ce.printStackTrace();
			// After a network failure the business number is the input number for "T" and "E"
			// only. For "C" and "Y" it stays unset.
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
			// The three network failures are turned into NI* rule codes and the DTO is returned
			// normally. Every other exception is printed and rethrown to the caller.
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
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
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
		UnderwriteResultDTO underwriteResultDto = new UnderwriteResultDTO();
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO();
		PrpAutoCheckDto prpAutoCheckDto = new PrpAutoCheckDto();
		try {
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
					if ("32".equals(strClassCode)) {
						ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
						DBManager dbManager = new DBManager();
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
						dbManager.close();
					}
				}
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
						dbManager.open(AppConfig.get("sysconst.DBJNDI"));
						DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate(
								dbManager);
						PrpLcompensateDto prpLcompensateDto = (dbPrpLcompensate
								.findByPrimaryKey(strProposalNo));
						claimJurListDTO.setAttributeA(String
								.valueOf(SumEndCaseDay(dbManager,
										prpLcompensateDto)));
						claimJurListDTO.setAttributeB(checkUnitAmount(
								dbManager, prpLcompensateDto));
						claimJurListDTO.setSumPaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPaid());
						claimJurListDTO.setSumPrepaid(vehicleProposalDto
								.getClaimJurListDTO().getSumPrepaid());
						vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
						dbManager.close();
					}
				}
			}
			// Every certiType goes through sendData here. The tax payer fields are never set and
			// no XML web service call is made.
			underwriteResultDto = sendData(vehicleProposalDto);
			// -----------------进入行业核心系统(end)-----------------------

			// ==============拼装核保返回报文(start)================
			prpAutoCheckDto.setBusinessNo(underwriteResultDto.getPolicyCode());
			prpAutoCheckDto.setSeeFeeFlag(underwriteResultDto.getCostBillType()); // 提供费用标志
			String ruleCode = "";
			// Only the result type is used here. The result code that doILog checks first is
			// ignored.
			ruleCode = underwriteResultDto.getResultType();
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
			if (!"RIRT0000".equals(ruleCode)) {
				String strRuleContent = "";
				int size = underwriteResultDto.getRuleInfoOBJLIST().size();
				// 返回有效信息，放到当前错误体(RuleContent)中
				for (int i = 0; i < size; i++) {
					strRuleContent += ((RuleInfoDTO) underwriteResultDto
							.getRuleInfoOBJLIST().get(i)).getDescription()
							+ "<br>";
				}
				prpAutoCheckDto.setRuleContent(strRuleContent);
			}
		} catch (ConnectException ce) {
			ce.printStackTrace();
			if ("T".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strProposalNo);
			} else if ("E".equals(certiType)) {
				prpAutoCheckDto.setBusinessNo(strEndorseNo);
			}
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
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
		return prpAutoCheckDto;
	}

}
