package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg;
import com.sylarix.prpall.dbsvr.pgtgyw.DBPrpPitemKindTg;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schematg.PrpPitemKindTgSchema;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Converts frequency and repeal plan records into their DTO lists, for the
 * "before" and "end" stages.
 */
public class ILogPlantEParPreTg {

	/**
	 * A single formatter is shared by every call on this instance, and all date fields are parsed
	 * with this pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");


	/**
	 * Builds one RepealPlansDTO per item kind row of the policy. A flag of "before" reads the
	 * policy table only. A flag of "end" also reads the endorsement table to add premium and
	 * return premium. Any other flag, or null, gives an empty list.
	 */
	public List<RepealPlansDTO> dealERepealPlansTg(String strPolicyNo,
			String strEndorseNo, String flag) throws Exception{
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		// Comparing with the literal on the left means a null flag falls through to the empty list
		// instead of throwing.
		if ("before".equals(flag)) {

			DBPrpCitemKindTg blPrpCitemKind = new DBPrpCitemKindTg();
			String strPrpCitemKindCon = "";

			// single quotes are doubled so the value stays a SQL literal
			strPrpCitemKindCon = new StringBuilder(" select * from PrpCitemKindTg where  POLICYNO = '")
			.append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ")
			.append("ORDER BY ITEMKINDNO ").toString();

			// 录单险别
			Vector<PrpCitemKindSchema> vector = blPrpCitemKind
			.findByConditions(strPrpCitemKindCon);

			for (int i=0;i< vector.size();i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = vector.get(i);
				// 保险编码
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());

				// 险种编码
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());

				// 投保保额
				if (prpCitemKindSchema.getAmount() != null
						&& !"".equals(prpCitemKindSchema.getAmount())) {
					// Null or empty text leaves the field at the DTO's default. Any other
					// non-numeric text makes parseDouble throw NumberFormatException, which aborts
					// the whole call.
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}

				// 保费费率
				if (prpCitemKindSchema.getRate() != null
						&& !"".equals(prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}

				// 短期费率
				if (prpCitemKindSchema.getShortRate() != null
						&& !"".equals(prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}

				// 保险费
				if (prpCitemKindSchema.getPremium() != null
						&& !"".equals(prpCitemKindSchema.getPremium())) {
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				listRepealPlans.add(repealPlansDto);
			}
			return listRepealPlans;
		} else if ("end".equals(flag)) {

			DBPrpCPitemKindTg blPrpCPitemKind = new DBPrpCPitemKindTg();
			DBPrpPitemKindTg blPrpPitemKind = new DBPrpPitemKindTg();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";

			// The policy number is passed through String.valueOf, so a null becomes the text
			// "null" in the condition rather than throwing.
			strPrpCPitemKindCon = new StringBuilder(" select * from PrpCPitemKindTg where  POLICYNO = '")
			.append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ")
			.append("ORDER BY ITEMKINDNO ").toString();

			// This is filtered by endorsement number, not policy number, so its row count can
			// differ from the policy query.
			strPrpPitemKindCon = new StringBuilder(" select * from PrpPitemKindTg where  ENDORSENO = '")
			.append(String.valueOf(strEndorseNo).replace("'", "''")).append("' ")
			.append("ORDER BY ITEMKINDNO ").toString();

			// 录单险别
			Vector<PrpCPitemKindSchema> vector = blPrpCPitemKind
			.findByConditions(strPrpCPitemKindCon);

			// 批单险别
			Vector<PrpPitemKindTgSchema> vector1 = blPrpPitemKind
			.findByConditions(strPrpPitemKindCon);

			for (int i=0;i< vector.size();i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindTgSchema prpPitemKindSchema = new PrpPitemKindTgSchema();
				prpCPitemKindSchema = vector.get(i);
				// Rows are paired by position, which is why both queries sort by ITEMKINDNO: row i
				// of the policy list is matched with row i of the endorsement list. The
				// endorsement list must have at least as many rows as the policy list, or get(i)
				// throws.
				prpPitemKindSchema = vector1.get(i);

				// 保险编码
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());

				// 险种编码
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());

				// 投保保额
				if (prpCPitemKindSchema.getAmount() != null
						&& !"".equals(prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}

				// 保费费率
				if (prpCPitemKindSchema.getRate() != null
						&& !"".equals(prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}

				// 短期费率
				if (prpCPitemKindSchema.getShortRate() != null
						&& !"".equals(prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}

				if (prpCPitemKindSchema.getPremium() != null
						&& !"".equals(prpCPitemKindSchema.getPremium())) {
					// At the end stage the policy premium goes to expensePremium, and premium is
					// taken from the endorsement row below. This is unlike the before stage, which
					// puts it in premium.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}

				// 险别相同
				if (prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())) {
					if (prpPitemKindSchema.getPremium() != null
							&& !"".equals(prpPitemKindSchema.getPremium())) {
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}

					// 退保保费
					if (prpPitemKindSchema.getChgPremium() != null
							&& !"".equals(prpPitemKindSchema.getChgPremium())) {
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}

					// 险别不同
				}else{
					//批单险别
					DBPrpPitemKindTg blPrpPitemKindIn = new DBPrpPitemKindTg();
					String strPrpPitemKindInCon = "";
					// Quotes in both the endorsement number and the kind code are doubled, so that
					// each stays inside its SQL literal.
					strPrpPitemKindInCon = new StringBuilder(" select * from PrpPitemKindTg where  ENDORSENO = '")
					.append(String.valueOf(strEndorseNo).replace("'", "''")).append("' ")
					.append("AND KINDCODE = '").append(String.valueOf(prpCPitemKindSchema.getKindCode()).replace("'", "''")).append("' ")
					.toString();

					Vector<PrpPitemKindTgSchema> vector2 = blPrpPitemKindIn
					.findByConditions(strPrpPitemKindInCon);
					// If no endorsement row has this kind, premium and return premium stay unset
					// on the DTO while the policy fields are still filled.
					if (vector2.size()>0) {
						PrpPitemKindTgSchema prpPitemKindInSchema = new PrpPitemKindTgSchema();
						// Only the first match is used; further rows with the same endorsement
						// number and kind code are ignored.
						prpPitemKindInSchema = vector2.get(0);
						if (prpPitemKindInSchema.getPremium() != null
								&& !"".equals(prpPitemKindInSchema.getPremium())) {
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}

						// 退保保费
						if (prpPitemKindInSchema.getChgPremium() != null
								&& !"".equals(prpPitemKindInSchema.getChgPremium())) {
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}
					}

				}
				listRepealPlans.add(repealPlansDto);
			}
			return listRepealPlans;
		} else {
			// An unknown stage returns the empty list without querying.
			return listRepealPlans;
		}
	}

	/**
	 * Reads agricultural frequency rows through the BL query objects. The "Tg" variant below reads
	 * the Tg tables directly with full SELECT statements. strRiskCode is not used in either
	 * method.
	 */
	public List<FrequencyInfoDTO> dealEFrequencyInfo(String strRiskCode,String strBusinessNo, String flag)
	throws Exception{
		List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
		String strPrpItemKindAgriCon = "";
		if ("before".equals(flag)) {
			BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
			// query() takes only the WHERE condition, without the select keyword. findByConditions
			// in the Tg methods takes a full statement.
			strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			blPrpCitemKindAgri.query(strPrpItemKindAgriCon);
			for (int i=0;i< blPrpCitemKindAgri.getSize();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCitemKindAgriSchema  prpCitemKindAgriSchema = new PrpCitemKindAgriSchema ();
				prpCitemKindAgriSchema = blPrpCitemKindAgri.getArr(i);
				if (prpCitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimes())) {
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCitemKindAgriSchema.getTimes()));
				}
				if (prpCitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getStartDate())) {
					// Stored dates carry no time part, so midnight is appended to match the
					// field's full date-time pattern. For example, "2020-03-01" is parsed as
					// "2020-03-01 00:00:00".
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getEndDate())) {
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCitemKindAgriSchema.getDistributingRate())) {
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount()));
				}
				listFrequencyInfo.add(frequencyInfoDto);
			}
			return listFrequencyInfo;
		} else if ("end".equals(flag)) {
			BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
			strPrpItemKindAgriCon = new StringBuilder(" POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			blPrpCPitemKindAgri.query(strPrpItemKindAgriCon);
			for (int i=0;i< blPrpCPitemKindAgri.getSize();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCPitemKindAgriSchema  prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema ();
				prpCPitemKindAgriSchema = blPrpCPitemKindAgri.getArr(i);
				if (prpCPitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimes())) {
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCPitemKindAgriSchema.getTimes()));
				}
				if (prpCPitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getStartDate())) {
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getEndDate())) {
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getDistributingRate())) {
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCPitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCPitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount()));
				}
				listFrequencyInfo.add(frequencyInfoDto);
			}
			return listFrequencyInfo;
		} else {
			// An unknown stage returns the empty list without querying.
			return listFrequencyInfo;
		}
	}

	/**
	 * Same mapping as dealEFrequencyInfo, but it reads PrpCitemKindAgriTg for "before" and
	 * PrpCPitemKindAgriTg for "end". Both are filtered by policy number only and have no ORDER BY,
	 * so the list order follows whatever the database returns.
	 */
	public List<FrequencyInfoDTO> dealEFrequencyInfoTg(String strRiskCode,String strBusinessNo, String flag)
	throws Exception{
		List<FrequencyInfoDTO> listFrequencyInfo = new ArrayList<FrequencyInfoDTO>();
		String strPrpItemKindAgriCon = "";
		if ("before".equals(flag)) {
			DBPrpCitemKindAgriTg blPrpCitemKindAgri = new DBPrpCitemKindAgriTg();
			strPrpItemKindAgriCon = new StringBuilder(" select * from PrpCitemKindAgriTg where POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			Vector<PrpCitemKindAgriSchema> vector = blPrpCitemKindAgri
			.findByConditions(strPrpItemKindAgriCon);
			for (int i=0;i< vector.size();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCitemKindAgriSchema  prpCitemKindAgriSchema = new PrpCitemKindAgriSchema ();
				prpCitemKindAgriSchema = vector.get(i);
				if (prpCitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimes())) {
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCitemKindAgriSchema.getTimes()));
				}
				if (prpCitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getStartDate())) {
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCitemKindAgriSchema.getEndDate())) {
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCitemKindAgriSchema.getDistributingRate())) {
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCitemKindAgriSchema.getTimesAmount())) {
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCitemKindAgriSchema.getTimesAmount()));
				}
				listFrequencyInfo.add(frequencyInfoDto);
			}
			return listFrequencyInfo;
		} else if ("end".equals(flag)) {
			DBPrpCPitemKindAgriTg blPrpCPitemKindAgri = new DBPrpCPitemKindAgriTg();
			strPrpItemKindAgriCon = new StringBuilder(" select * from PrpCPitemKindAgriTg where POLICYNO = '")
			.append(String.valueOf(strBusinessNo).replace("'", "''")).append("'")
			.toString();
			Vector<PrpCPitemKindAgriSchema> vector = blPrpCPitemKindAgri
			.findByConditions(strPrpItemKindAgriCon);
			for (int i=0;i< vector.size();i++) {
				FrequencyInfoDTO frequencyInfoDto = new FrequencyInfoDTO();
				PrpCPitemKindAgriSchema  prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema ();
				prpCPitemKindAgriSchema = vector.get(i);
				if (prpCPitemKindAgriSchema.getTimes() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimes())) {
					frequencyInfoDto.setFrequency(Double.parseDouble(prpCPitemKindAgriSchema.getTimes()));
				}
				if (prpCPitemKindAgriSchema.getStartDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getStartDate())) {
					frequencyInfoDto.setBeginDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getStartDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getEndDate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getEndDate())) {
					frequencyInfoDto.setEndDate(sdf.parse(new StringBuilder( prpCPitemKindAgriSchema.getEndDate()).append(" 00:00:00").toString()));
				}
				if (prpCPitemKindAgriSchema.getDistributingRate() != null
						&& !"".equals(prpCPitemKindAgriSchema.getDistributingRate())) {
					frequencyInfoDto.setInsureFiguredistributionProportion(Double.parseDouble(prpCPitemKindAgriSchema.getDistributingRate()));
				}
				if (prpCPitemKindAgriSchema.getTimesAmount() != null
						&& !"".equals(prpCPitemKindAgriSchema.getTimesAmount())) {
					frequencyInfoDto.setFrequencyInsureFigure(Double.parseDouble(prpCPitemKindAgriSchema.getTimesAmount()));
				}
				listFrequencyInfo.add(frequencyInfoDto);
			}
			return listFrequencyInfo;
		} else {
			// An unknown stage returns the empty list without querying.
			return listFrequencyInfo;
		}
	}
}
