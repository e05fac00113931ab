package com.sylarix.prpall.blsvr.tb;

import com.sylarix.client.NyxEffctiveAmoutSaveClient;
import com.sylarix.client.dto.NyxEffectiveAmountDto;
import com.sylarix.nyx.blsvr.BLHerdInsuranceList;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxInsuranceList;
import com.sylarix.nyx.blsvr.BLPlanting31InsuranceList;
import com.sylarix.nyx.blsvr.BLPlantingInsuranceList;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BLProposalPolicyTg {
	
	/**
	 * Doubles single quotes so a value can sit inside a quoted SQL literal. A null value stays
	 * null and is concatenated as the text "null".
	 */
	private static String toSqlText(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Builds effective-amount records for an agricultural proposal and sends them in one batch.
	 * The list tables are tried in a fixed order: planting 31, then planting, then nyx, then herd.
	 * The first table that returns rows is the one used. Only the "agri" system flag does
	 * anything.
	 */
	private void ToSaveEffAmount(String iProposalNo,String policyNo,PrpTmainSchema prpTmainSchema,PrpCmainSchema prpCmainSchema) throws Exception,UserException,ParseException  {
		if("agri".equals(prpTmainSchema.getSystemFlag())){
			// Risk code 3129 first calls cMmanfieldlistToC with the "P" flag. This happens before
			// any list data is read.
			if("3129".equals(prpTmainSchema.getRiskCode())){
				cMmanfieldlistToC(iProposalNo,prpCmainSchema.getOperatorCode(),"P");
			}
			
			List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<NyxEffectiveAmountDto>();
			String strSql = null;
			//定义一个时间格式化SimpleDateFormat
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			//取得险种明细信息
			BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
			// Only item-kinds with calculateFlag "Y" take part. All others are ignored.
			blPrpTitemKind.getData(iProposalNo);
			
			StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
			StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");
			StringBuffer kindCodeTimesSql = new StringBuffer(" and kindCode in( ");
			StringBuffer itemCodeTimesSql = new StringBuffer(" and itemCode in( ");
			//筛选计算标志为Y的险别
			List<PrpTitemKindSchema> prpTitemKindSchemaList = new ArrayList<PrpTitemKindSchema>();
			for(int i=0;i<blPrpTitemKind.getSize();i++){
				if("Y".equals(blPrpTitemKind.getArr(i).getCalculateFlag())){
					prpTitemKindSchemaList.add(blPrpTitemKind.getArr(i));
				}
			}
			
			//取得险种明细
			BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();
			List<PrpTitemKindAgriSchema> prpTitemKindAgriSchemaListTimes = new ArrayList<PrpTitemKindAgriSchema>();
			List<PrpTitemKindSchema> prpTitemKindSchemaList2 = new ArrayList<PrpTitemKindSchema>();
			blPrpTitemKindAgri.getData(iProposalNo);
			String ItemKindNo = "";
			List<String> kindCodes = new ArrayList<String>();
			List<String> itemCodes = new ArrayList<String>();
			List<String> kindCodeTimes = new ArrayList<String>();
			List<String> itemCodeTimes = new ArrayList<String>();
			// With no agri rows, both code lists stay empty. No list query runs and nothing is
			// saved.
			if(blPrpTitemKindAgri.getSize()>0){
				for(PrpTitemKindSchema prpTitemKindSchema : prpTitemKindSchemaList){
				  for(int i=0;i<blPrpTitemKindAgri.getSize();i++){
					//查询险别次数 > 0的险别
					if(blPrpTitemKindAgri.getArr(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())
						&&blPrpTitemKindAgri.getArr(i).getStartDate()!=null
						&&blPrpTitemKindAgri.getArr(i).getEndDate()!=null
						&&blPrpTitemKindAgri.getArr(i).getDistributingRate()!=null
						&&blPrpTitemKindAgri.getArr(i).getTimesAmount()!=null
						&&!"0".equals(blPrpTitemKindAgri.getArr(i).getTimes())){
						// ItemKindNo keeps only the last matching times entry. The second pass
						// excludes that one number, so an item-kind with both times and zero-times
						// rows under it is not reported twice.
						ItemKindNo = blPrpTitemKindAgri.getArr(i).getItemKindNo();
						kindCodeTimes.add(toSqlText(prpTitemKindSchema.getKindCode()));
						itemCodeTimes.add(toSqlText(prpTitemKindSchema.getItemCode()));
						prpTitemKindAgriSchemaListTimes.add(blPrpTitemKindAgri.getArr(i));
					 }
				  }
				}
				for(PrpTitemKindSchema prpTitemKindSchema : prpTitemKindSchemaList){
				  for(int i=0;i<blPrpTitemKindAgri.getSize();i++){
					//查询险别次数 == 0的险别
					if(!ItemKindNo.equals(blPrpTitemKindAgri.getArr(i).getItemKindNo())&&blPrpTitemKindAgri.getArr(i).getItemKindNo().equals(prpTitemKindSchema.getItemKindNo())
						  && "0".equals(blPrpTitemKindAgri.getArr(i).getTimes())){
					  kindCodes.add(toSqlText(prpTitemKindSchema.getKindCode()));
					  itemCodes.add(toSqlText(prpTitemKindSchema.getItemCode()));
					  prpTitemKindSchemaList2.add(prpTitemKindSchema);
					 }
				 }
			   }
			}
			
			if(kindCodes.size()>0){
				for(int i = 0;i<kindCodes.size();i++){
					// The first 1000 values close the first IN list. From index 1000 on, values go
					// into a second list joined by OR. Example: 1001 codes give "in('a',…,'z' ) OR
					// kindCode In ( 'x' )". Index 999 takes no trailing comma because the list
					// closes there.
					if(i<1000){
						if(i==kindCodes.size()-1||i==999){
							kindCodeSql.append("'"+kindCodes.get(i)+"'");
							itemCodeSql.append("'"+itemCodes.get(i)+"'");
						}else{
							kindCodeSql.append("'"+kindCodes.get(i)+"'"+",");
							itemCodeSql.append("'"+itemCodes.get(i)+"'"+",");
						}
					}else{
						// Index 1000 opens the second list. Later indices only append values, so a
						// third list is never started.
						if(i==1000){
							if(i==kindCodes.size()-1){
								kindCodeSql.append(" ) OR kindCode In ( '"+kindCodes.get(i)+"'");
								itemCodeSql.append(" ) OR itemCode In ( '"+itemCodes.get(i)+"'");	
							}else{
								kindCodeSql.append(" ) OR kindCode In ( '"+kindCodes.get(i)+"',");
								itemCodeSql.append(" ) OR itemCode In ( '"+itemCodes.get(i)+"',");
							}	
						}else{
							if(i==kindCodes.size()-1){//SQL 为末尾
								kindCodeSql.append(" '"+kindCodes.get(i)+"'");
								itemCodeSql.append(" '"+itemCodes.get(i)+"'");
							}else{
								kindCodeSql.append("'"+kindCodes.get(i)+"',");
								itemCodeSql.append("'"+itemCodes.get(i)+"',");
							}	
						}
					}
				}
				// The closing parenthesis is added only when values exist. With no codes, the
				// fragment stays an unfinished " and kindCode in( " and must not be used. The
				// queries below are only run when the matching list is non-empty.
				if(kindCodes.size()>0){
					kindCodeSql.append(" )");
					itemCodeSql.append(" )");
				}
			}
			
			
			if(kindCodeTimes.size()>0){
				for(int i = 0;i<kindCodeTimes.size();i++){
					// Same chunking as for the zero-times codes, applied to the times codes.
					if(i<1000){
						if(i==kindCodeTimes.size()-1||i==999){
							kindCodeTimesSql.append("'"+kindCodeTimes.get(i)+"'");
							itemCodeTimesSql.append("'"+itemCodeTimes.get(i)+"'");
						}else{
							kindCodeTimesSql.append("'"+kindCodeTimes.get(i)+"'"+",");
							itemCodeTimesSql.append("'"+itemCodeTimes.get(i)+"'"+",");
						}
					}else{
						if(i==1000){
							if(i==kindCodeTimes.size()-1){
								kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeTimes.get(i)+"'");
								itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeTimes.get(i)+"'");	
							}else{
								kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeTimes.get(i)+"',");
								itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeTimes.get(i)+"',");
							}	
						}else{
							if(i==kindCodeTimes.size()-1){//SQL 为末尾
								kindCodeTimesSql.append(" '"+kindCodeTimes.get(i)+"'");
								itemCodeTimesSql.append(" '"+itemCodeTimes.get(i)+"'");
							}else{
								kindCodeTimesSql.append("'"+kindCodeTimes.get(i)+"',");
								itemCodeTimesSql.append("'"+itemCodeTimes.get(i)+"',");
							}	
						}
					}
				}
				if(kindCodeTimes.size()>0){
					kindCodeTimesSql.append(" )");
					itemCodeTimesSql.append(" )");
				}
			}
				
			//取得保单信息
			BLPrpTmainAgri blPrpTmainAgri = new BLPrpTmainAgri();
			blPrpTmainAgri.getData(iProposalNo);
			//取得保单表
			BLInsureMainList blInsureMainList = new BLInsureMainList();
			// Assumes the agri main table has at least one row for the proposal. getArr(0) is read
			// unconditionally.
			strSql = " inusreListCode like '"+toSqlText(blPrpTmainAgri.getArr(0).getRelationListNo())+"'";
			blInsureMainList.query(strSql);
					
			BLPlanting31InsuranceList blPlanting31InsuranceList = new BLPlanting31InsuranceList();
			BLPlanting31InsuranceList blPlanting31InsuranceListTimes = new BLPlanting31InsuranceList();
			BLPlantingInsuranceList blPlantingInsuranceList = new BLPlantingInsuranceList();
			BLPlantingInsuranceList blPlantingInsuranceListTimes = new BLPlantingInsuranceList();
			BLNyxInsuranceList blNyxInsuranceList = new BLNyxInsuranceList();
			BLNyxInsuranceList blNyxInsuranceListTimes = new BLNyxInsuranceList();
			BLHerdInsuranceList blHerdInsuranceList = new BLHerdInsuranceList();
			BLHerdInsuranceList blHerdInsuranceListTimes = new BLHerdInsuranceList();
			// Without an insure-main row, no amounts are built.
			if(blInsureMainList.getSize()>0){
				if(prpTitemKindAgriSchemaListTimes.size()>0){
					// The IN fragments are appended after the risk-code filter. Both the kind list
					// and the item list constrain the rows returned.
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
					blPlanting31InsuranceListTimes.query(strSql,0);
				}
				
				if(prpTitemKindSchemaList2.size()>0){
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeSql.toString()+itemCodeSql.toString();
					blPlanting31InsuranceList.query(strSql,0);
				}
				
				if(blPlanting31InsuranceListTimes.getSize()>0||blPlanting31InsuranceList.getSize()>0){
					// In the 31-list branch, the total is the sum of all times rows' areas. Each
					// row's amount is its share of that sum.
					BigDecimal insureArea = new BigDecimal(0);
					for(int i=0;i<blPlanting31InsuranceListTimes.getSize();i++){
						insureArea = insureArea.add(blPlanting31InsuranceListTimes.getArr(i).getInsureArea());
					}
					
				 //将有次数的有效保险金额做分摊
					if(prpTitemKindAgriSchemaListTimes.size()>0){
						// Every times item-kind is paired with every times row. Rows are not
						// matched on kindCode or itemCode, so n kinds and m rows give n×m DTOs.
						for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
							for(int i=0;i<blPlanting31InsuranceListTimes.getSize();i++){
								//有效保险金额 = 保险面积占比 * 次数保额（timesAmount）
								if(insureArea!=null){
									Double amout = 0.00;
									// A zero area skips the division, but a DTO is still added
									// with an amount of 0.00.
									if(blPlanting31InsuranceListTimes.getArr(i).getInsureArea().doubleValue()!=0){
										// The share is rounded to 2 decimals before it is
										// multiplied. Example: areas 30 and 70 give a total of
										// 100. With a timesAmount of 5000, the shares are 0.30 →
										// 1500.00 and 0.70 → 3500.00. An area of 1 out of 3 gives
										// 0.33, not a third, so the shares need not add up to
										// exactly the timesAmount.
										BigDecimal timesAmount = blPlanting31InsuranceListTimes.getArr(i).getInsureArea().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
									amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
									}
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									// businessNo and policyNo are both set to the policy number.
									nyxEffectiveAmountDto.setBusinessNo(policyNo);
									nyxEffectiveAmountDto.setPolicyNo(policyNo);
									nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceListTimes.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceListTimes.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceListTimes.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(0.00);
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(amout);
									nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceListTimes.getArr(i).getFCode());
									// The times count becomes the DTO flag. Rows without times
									// always get flag 0. Integer.parseInt throws on a non-numeric
									// times value.
									nyxEffectiveAmountDto.setFlag(Integer.parseInt(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
									// The times item-kind carries its own period in yyyy-MM-dd
									// format. Rows without times use the policy's start and end
									// dates instead. A date in any other format throws
									// ParseException.
									nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
									nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}
						}
					}
				
				 //将无次数的有效保险金额做分摊
				 if(prpTitemKindSchemaList2.size()>0){
					 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
							for(int i=0;i<blPlanting31InsuranceList.getSize();i++){
								// Rows without times are kept only when both kindCode and itemCode
								// match the item-kind. A row matching several item-kinds yields
								// one DTO per match.
								if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blPlanting31InsuranceList.getArr(i).getKindCode())
										&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blPlanting31InsuranceList.getArr(i).getItemCode())){
									//有效保险金额 = 保险面积 * 保额
									Double amout = 0.00;
									if(blPlanting31InsuranceList.getArr(i).getInsureArea().doubleValue()!=0){
										// Rows without times are valued as area × unitAmount, with
										// no proportional share. Example: 12.5 × 400 = 5000.00.
										BigDecimal timesAmount = blPlanting31InsuranceList.getArr(i).getInsureArea().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
										amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
										}
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									nyxEffectiveAmountDto.setBusinessNo(policyNo);
									nyxEffectiveAmountDto.setPolicyNo(policyNo);
									nyxEffectiveAmountDto.setRiskCode(blPlanting31InsuranceList.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blPlanting31InsuranceList.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blPlanting31InsuranceList.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(0.00);
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(amout);
									nyxEffectiveAmountDto.setfCode(blPlanting31InsuranceList.getArr(i).getFCode());
									nyxEffectiveAmountDto.setFlag(0);
									nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
									nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}	
							}
				 }
				}else{
				//查询种植险扣表
				if(prpTitemKindAgriSchemaListTimes.size()>0){
					// This is reached only when the planting 31 lists returned no rows for either
					// query.
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
					blPlantingInsuranceListTimes.query(strSql,0);
				}
				
				if(prpTitemKindSchemaList2.size()>0){
					strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"' "+kindCodeSql.toString()+itemCodeSql.toString();
					blPlantingInsuranceList.query(strSql,0);
				}
				
					if(blPlantingInsuranceList.getSize()>0||blPlantingInsuranceListTimes.getSize()>0){
						BigDecimal insureArea = null;
						// As the loop stands, insureArea is the area of the last times row, not a
						// total. It stays null when there are no times rows, and then no times
						// DTOs are produced.
						for(int i=0;i<blPlantingInsuranceListTimes.getSize();i++){
							insureArea = blPlantingInsuranceListTimes.getArr(i).getInsureArea();
						}
					 //将有次数的有效保险金额做分摊
						if(prpTitemKindAgriSchemaListTimes.size()>0){
							for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
								for(int i=0;i<blPlantingInsuranceListTimes.getSize();i++){
									//有效保险金额 = 保险面积占比 * 次数保额（timesAmount）
									if(insureArea!=null){
										Double amout = 0.00;
										if(blPlantingInsuranceListTimes.getArr(i).getInsureArea().doubleValue()!=0){
											BigDecimal timesAmount = blPlantingInsuranceListTimes.getArr(i).getInsureArea().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
											amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
											}
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(policyNo);
										nyxEffectiveAmountDto.setPolicyNo(policyNo);
										nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceListTimes.getArr(i).getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceListTimes.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceListTimes.getArr(i).getItemCode());
										nyxEffectiveAmountDto.setChgAmount(0.00);
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(amout);
										nyxEffectiveAmountDto.setfCode(blPlantingInsuranceListTimes.getArr(i).getFCode());
										nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
										nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}
							}
						}
					
					 //将无次数的有效保险金额做分摊
					 if(prpTitemKindSchemaList2.size()>0){
						 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
								for(int i=0;i<blPlantingInsuranceList.getSize();i++){
									if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blPlantingInsuranceList.getArr(i).getKindCode())
											&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blPlantingInsuranceList.getArr(i).getItemCode())){
										//有效保险金额 = 保险面积 * 保额
										Double amout = 0.00;
										if(blPlantingInsuranceList.getArr(i).getInsureArea().doubleValue()!=0){
											BigDecimal timesAmount = blPlantingInsuranceList.getArr(i).getInsureArea().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
											amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
											}
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(policyNo);
										nyxEffectiveAmountDto.setPolicyNo(policyNo);
										nyxEffectiveAmountDto.setRiskCode(blPlantingInsuranceList.getArr(i).getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blPlantingInsuranceList.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blPlantingInsuranceList.getArr(i).getItemCode());
										nyxEffectiveAmountDto.setChgAmount(0.00);
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(amout);
										nyxEffectiveAmountDto.setfCode(blPlantingInsuranceList.getArr(i).getFCode());
										nyxEffectiveAmountDto.setFlag(0);
										nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
										}
									}	
								}
					 }
					}else{
						//查询牲畜险扣表
						if(prpTitemKindAgriSchemaListTimes.size()>0){
							// This is reached only when planting 31 and planting both returned no
							// rows.
							strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"'"+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
							blNyxInsuranceListTimes.query(strSql,0);
						}
						
						if(prpTitemKindSchemaList2.size()>0){
							strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"' and riskCode='"+toSqlText(prpTmainSchema.getRiskCode())+"'"+kindCodeSql.toString()+itemCodeSql.toString();
							blNyxInsuranceList.query(strSql,0);
						}
						
							if(blNyxInsuranceList.getSize()>0||blNyxInsuranceListTimes.getSize()>0){
								BigDecimal insureArea = null;
								// As the loop stands, insureArea ends up holding the last row's
								// value. It is not a sum. Each row's share below is divided by
								// that single value.
								for(int i=0;i<blNyxInsuranceListTimes.getSize();i++){
									// For risk codes that start with "32", except "3224", the
									// insured number is the base. All other codes use the insured
									// area. The same test is repeated below so that the total and
									// the per-row value come from the same column. substring(0, 2)
									// throws if the risk code is shorter than two characters.
									if("32".equals(prpTmainSchema.getRiskCode().substring(0, 2))&&!"3224".equals(prpTmainSchema.getRiskCode())){
										insureArea = blNyxInsuranceListTimes.getArr(i).getInsureNumber();
									}else{
										insureArea = blNyxInsuranceListTimes.getArr(i).getInsureArea();
									}
								}
							 //将有次数的有效保险金额做分摊
								if(prpTitemKindAgriSchemaListTimes.size()>0){
									for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
										for(int i=0;i<blNyxInsuranceListTimes.getSize();i++){
											//有效保险金额 = 保险数量（或面积）占比 * 次数保额（timesAmount）
											if(insureArea!=null){
												BigDecimal timesAmount = new BigDecimal("0");
												Double amout = 0.00;
												if("32".equals(prpTmainSchema.getRiskCode().substring(0, 2))&&!"3224".equals(prpTmainSchema.getRiskCode())){
													if(blNyxInsuranceListTimes.getArr(i).getInsureNumber().doubleValue()!=0){
														timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureNumber().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}										
												}else{
													if(blNyxInsuranceListTimes.getArr(i).getInsureArea().doubleValue()!=0){
														timesAmount = blNyxInsuranceListTimes.getArr(i).getInsureArea().divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}
												}
												NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
												nyxEffectiveAmountDto.setBusinessNo(policyNo);
												nyxEffectiveAmountDto.setPolicyNo(policyNo);
												nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceListTimes.getArr(i).getRiskCode());
												nyxEffectiveAmountDto.setKindCode(blNyxInsuranceListTimes.getArr(i).getKindCode());
												nyxEffectiveAmountDto.setItemCode(blNyxInsuranceListTimes.getArr(i).getItemCode());
												nyxEffectiveAmountDto.setChgAmount(0.00);
												nyxEffectiveAmountDto.setSerialNo(0);
												nyxEffectiveAmountDto.setAmount(amout);
												nyxEffectiveAmountDto.setfCode(blNyxInsuranceListTimes.getArr(i).getFcode());
												nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
												nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
												nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
												nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
												}
										}
									}
								}
							
							 //将无次数的有效保险金额做分摊
							 if(prpTitemKindSchemaList2.size()>0){
								 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
										for(int i=0;i<blNyxInsuranceList.getSize();i++){
											if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blNyxInsuranceList.getArr(i).getKindCode())
													&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blNyxInsuranceList.getArr(i).getItemCode())){
												//有效保险金额 = 保险数量（或面积） * 保额
												Double amout = 0.00;
												BigDecimal timesAmount = new BigDecimal("0");
												if("32".equals(prpTmainSchema.getRiskCode().substring(0, 2))&&!"3224".equals(prpTmainSchema.getRiskCode())){
													if(blNyxInsuranceList.getArr(i).getInsureNumber().doubleValue()!=0){
														timesAmount = blNyxInsuranceList.getArr(i).getInsureNumber().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
													}
												}else{
													if(blNyxInsuranceList.getArr(i).getInsureArea().doubleValue()!=0){
														timesAmount = blNyxInsuranceList.getArr(i).getInsureArea().multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
													}
												}
												NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
												nyxEffectiveAmountDto.setBusinessNo(policyNo);
												nyxEffectiveAmountDto.setPolicyNo(policyNo);
												nyxEffectiveAmountDto.setRiskCode(blNyxInsuranceList.getArr(i).getRiskCode());
												nyxEffectiveAmountDto.setKindCode(blNyxInsuranceList.getArr(i).getKindCode());
												nyxEffectiveAmountDto.setItemCode(blNyxInsuranceList.getArr(i).getItemCode());
												nyxEffectiveAmountDto.setChgAmount(0.00);
												nyxEffectiveAmountDto.setSerialNo(0);
												nyxEffectiveAmountDto.setAmount(amout);
												nyxEffectiveAmountDto.setfCode(blNyxInsuranceList.getArr(i).getFcode());
												nyxEffectiveAmountDto.setFlag(0);
												nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
												nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
												nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
												}
											}	
										}
							 }
							}else{
						    //查询畜牧险扣表
							if(prpTitemKindAgriSchemaListTimes.size()>0){
								// The herd query has no riskCode filter. DTOs in this branch take
								// the risk code from the policy instead of from the row.
								strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"'"+kindCodeTimesSql.toString()+itemCodeTimesSql.toString();
								blHerdInsuranceListTimes.query(strSql,0);
							}
							
							if(prpTitemKindSchemaList2.size()>0){
								strSql = " inusreListCode like '"+toSqlText(blInsureMainList.getArr(0).getInusreListCode())+"'"+kindCodeSql.toString()+itemCodeSql.toString();
								blHerdInsuranceList.query(strSql,0);
							}
								
							if(blHerdInsuranceList.getSize()>0||blHerdInsuranceListTimes.getSize()>0){
								BigDecimal insureArea = null;
								// insureArea ends as the last times row's insured number, which is
								// parsed from a string. A non-numeric insured number throws
								// NumberFormatException here.
								for(int i=0;i<blHerdInsuranceListTimes.getSize();i++){
									insureArea = new BigDecimal(blHerdInsuranceListTimes.getArr(i).getInsureNumber());
								}
								 //将有次数的有效保险金额做分摊
									if(prpTitemKindAgriSchemaListTimes.size()>0){
										for(int j=0;j<prpTitemKindAgriSchemaListTimes.size();j++){
											for(int i=0;i<blHerdInsuranceListTimes.getSize();i++){
												//有效保险金额 = 保险数量占比 * 次数保额（timesAmount）
												if(insureArea!=null){
													Double amout = 0.00;
													if(Double.valueOf(blHerdInsuranceListTimes.getArr(i).getInsureNumber()).doubleValue()!=0){
														BigDecimal timesAmount = new BigDecimal(blHerdInsuranceListTimes.getArr(i).getInsureNumber()).divide(insureArea, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(prpTitemKindAgriSchemaListTimes.get(j).getTimesAmount()));	
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}
													NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
													nyxEffectiveAmountDto.setBusinessNo(policyNo);
													nyxEffectiveAmountDto.setPolicyNo(policyNo);
													nyxEffectiveAmountDto.setRiskCode(prpTmainSchema.getRiskCode());
													nyxEffectiveAmountDto.setKindCode(blHerdInsuranceListTimes.getArr(i).getKindCode());
													nyxEffectiveAmountDto.setItemCode(blHerdInsuranceListTimes.getArr(i).getItemCode());
													nyxEffectiveAmountDto.setChgAmount(0.00);
													nyxEffectiveAmountDto.setSerialNo(0);
													nyxEffectiveAmountDto.setAmount(amout);
													nyxEffectiveAmountDto.setfCode(blHerdInsuranceListTimes.getArr(i).getFCode());
													nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpTitemKindAgriSchemaListTimes.get(j).getTimes()));
													nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getStartDate()));
													nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTitemKindAgriSchemaListTimes.get(j).getEndDate()));
													nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
													}
											}
										}
									}
								
								 //将无次数的有效保险金额做分摊
								 if(prpTitemKindSchemaList2.size()>0){
									 // The map is keyed by fCode and exists only for this herd
									 // branch. The other branches emit one DTO per matching row,
									 // even when fCodes repeat.
									 Map<String, NyxEffectiveAmountDto> map = new HashMap<String, NyxEffectiveAmountDto>();
									 for(int j=0;j<prpTitemKindSchemaList2.size();j++){
											for(int i=0;i<blHerdInsuranceList.getSize();i++){
												if(prpTitemKindSchemaList2.get(j).getKindCode().equals(blHerdInsuranceList.getArr(i).getKindCode())
														&&prpTitemKindSchemaList2.get(j).getItemCode().equals(blHerdInsuranceList.getArr(i).getItemCode())){
													//有效保险金额 = 保险数量 * 保额
													Double amout = 0.00;
													if(Double.valueOf(blHerdInsuranceList.getArr(i).getInsureNumber()).doubleValue()!=0){
														BigDecimal timesAmount = new BigDecimal(blHerdInsuranceList.getArr(i).getInsureNumber()).multiply(new BigDecimal(prpTitemKindSchemaList2.get(j).getUnitAmount()));
														amout = new BigDecimal(timesAmount.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
														}
													NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
													nyxEffectiveAmountDto.setBusinessNo(policyNo);
													nyxEffectiveAmountDto.setPolicyNo(policyNo);
													nyxEffectiveAmountDto.setRiskCode(prpTmainSchema.getRiskCode());
													nyxEffectiveAmountDto.setKindCode(blHerdInsuranceList.getArr(i).getKindCode());
													nyxEffectiveAmountDto.setItemCode(blHerdInsuranceList.getArr(i).getItemCode());
													nyxEffectiveAmountDto.setChgAmount(0.00);
													nyxEffectiveAmountDto.setSerialNo(0);
													nyxEffectiveAmountDto.setAmount(amout);
													nyxEffectiveAmountDto.setfCode(blHerdInsuranceList.getArr(i).getFCode());
													nyxEffectiveAmountDto.setFlag(0);
													nyxEffectiveAmountDto.setStartDate(sdf.parse(prpTmainSchema.getStartDate()));
													nyxEffectiveAmountDto.setEndDate(sdf.parse(prpTmainSchema.getEndDate()));
													//同一fCode的有效保险金额累加
													if(map.containsKey(nyxEffectiveAmountDto.getfCode())){
														 Double effectiveAmount = map.get(nyxEffectiveAmountDto.getfCode()).getAmount();
														 map.get(nyxEffectiveAmountDto.getfCode()).setAmount(effectiveAmount+amout);
													}else{
														map.put(nyxEffectiveAmountDto.getfCode(), nyxEffectiveAmountDto);
														nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
													}
													}
												}	
											}
								 }
								}
							
							}
						}
					
					
				}
				
			}
			
	// The save call is made only when at least one DTO was built.
	if (nyxEffectiveAmountDtoList.size() > 0) {
		long n1 = System.currentTimeMillis();
		// 保存有效保险金额
		NyxEffctiveAmoutSaveClient ny = new NyxEffctiveAmoutSaveClient();
		String status = ny.saveNyxEffctiveAmout(nyxEffectiveAmountDtoList);
		long n2 = System.currentTimeMillis();
		System.out.println((n2 - n1) + "-------------------------------");
		// A "9999" status from the save client is the only result treated as failure. Any other
		// status, including null, lets the method return normally.
		if ("9999".equals(status)) {
			throw new Exception("有效保额表保存失败！");
		}
	}
						
					
			
        }
	
	}
}
