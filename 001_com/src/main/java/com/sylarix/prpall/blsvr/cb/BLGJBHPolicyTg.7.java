package com.sylarix.prpall.blsvr.cb;

import com.sylarix.client.NyxEffctiveAmoutSaveClient;
import com.sylarix.client.dto.NyxEffectiveAmountDto;
import com.sylarix.client.dto.RequestNyxEffectiveAmountDto;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetailAgri;
import com.sylarix.nyx.blsvr.BLInsureMainListAgri;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetailAgri;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetailAgri;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetailAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainTg;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.utility.error.UserException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BLGJBHPolicyTg implements Cloneable {
	private static String escapeSql(String value){
		return value == null ? null : value.replace("'", "''");
	}

	private void ToSaveEffAmountByEndorTg(BLPolicyTg blPolicy,String strBusinessNoTg)throws Exception ,UserException,ParseException{
		String strPolicyNoTg=blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		//农险保单需要将数据插入有效保额表
		DBPrpCPmainTg blPrpCPmainTg = new DBPrpCPmainTg();
	    blPrpCPmainTg.getInfo(strPolicyNoTg);
	    if("agri".equals(blPrpCPmainTg.getSystemFlag())){
	    	List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<NyxEffectiveAmountDto>();
	        
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	    	//01.若KIND_CODE,ITEM_CODE 在农险附加险实体表有数据，且dstrubrt_Rate有数据，插入或修改是走每次赔付，否则走按新增保额赔付
	    	DBPrpCPitemKindTg blPrpCPitemKindTg1= new DBPrpCPitemKindTg();
	        Vector<PrpCPitemKindSchema> vectorb =blPrpCPitemKindTg1.findByConditions(" select * from PrpCPitemKindTg  where  PolicyNo='"+escapeSql(strPolicyNoTg)+"'");
	        //定义按新增保额的查询陈述句
	        StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
	        StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");
	        //定义每次赔付的查询陈述句
	        StringBuffer kindCodeSqlTimes = new StringBuffer(" and kindCode in( ");
	        StringBuffer itemCodeSqlTimes = new StringBuffer(" and itemCode in( ");
	        List<PrpCPitemKindSchema> prpCPitemKindSchemaListAll = new ArrayList<PrpCPitemKindSchema>();
	        for(int i=0;i<vectorb.size();i++){
	        	if("Y".equals(vectorb.get(i).getCalculateFlag())){
	        		prpCPitemKindSchemaListAll.add(vectorb.get(i));
	        	}
	        }
	        String ItemKindNo="";
	        List<String> kindCodeListTimes = new ArrayList<String>();
	        List<String> itemCodeListTimes = new ArrayList<String>();
	        DBPrpCPitemKindAgriTg blPrpCPitemKindAgriTg = new DBPrpCPitemKindAgriTg();
	        List<PrpCPitemKindAgriSchema> prpCPitemKindAgriSchemasListTimes= new ArrayList<PrpCPitemKindAgriSchema>();
	        List<PrpCPitemKindSchema> prpCPitemKindSchemaListNew = new ArrayList<PrpCPitemKindSchema>();
	        List<String> kindCodeList = new ArrayList<String>();
	        List<String> itemCodeList = new ArrayList<String>();
	        Vector<PrpCPitemKindAgriSchema> agrivector = blPrpCPitemKindAgriTg.findByConditions(" select * from PrpCPitemKindAgriTg  where  PolicyNo='"+escapeSql(strPolicyNoTg)+"'");
	        for(int j=0;j<prpCPitemKindSchemaListAll.size();j++){
	        	for(int i=0;i<agrivector.size();i++){
	        		if(prpCPitemKindSchemaListAll.get(j).getItemKindNo().equals(agrivector.get(i).getItemKindNo())
							&&agrivector.get(i).getStartDate()!=null&&agrivector.get(i).getEndDate()!=null
							&&agrivector.get(i).getDistributingRate()!=null&&agrivector.get(i).getTimesAmount()!=null&&!"0".equals(agrivector.get(i).getTimes())){
	        			ItemKindNo = prpCPitemKindSchemaListAll.get(j).getItemKindNo();
						kindCodeListTimes.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getKindCode()));
						itemCodeListTimes.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getItemCode()));
						prpCPitemKindAgriSchemasListTimes.add(agrivector.get(i));
					}
	        	}
	        }
	        for(int j=0;j<prpCPitemKindSchemaListAll.size();j++){
	        	for(int i=0;i<agrivector.size();i++){
					if(!ItemKindNo.equals(agrivector.get(i).getItemKindNo())&&agrivector.get(i).getItemKindNo().equals(prpCPitemKindSchemaListAll.get(j).getItemKindNo())	&&"0".equals(agrivector.get(i).getTimes())){
						kindCodeList.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getKindCode()));
						itemCodeList.add(escapeSql(prpCPitemKindSchemaListAll.get(j).getItemCode()));
						prpCPitemKindSchemaListNew.add(prpCPitemKindSchemaListAll.get(j));
					}
	        	}
	        }
	        if(kindCodeList.size()>0){
	        	//拼接按新增保额的险别和标的条件，每1000个分为一组
	        	for(int i=0;i<kindCodeList.size();i++){
					if(i<1000){
						if(i==kindCodeList.size()-1||i==999){
							kindCodeSql.append("'"+kindCodeList.get(i)+"'");
							itemCodeSql.append("'"+itemCodeList.get(i)+"'");
							
						}else{
							kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
							itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
							
						}
					}else if (i==1000){
						if(i==kindCodeList.size()-1){
							kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'");
							itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'");
							
						}else{
							kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'"+",");
							itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'"+",");
							
						}
					}else{
						if(i==kindCodeList.size()-1){
							kindCodeSql.append(" '"+kindCodeList.get(i)+"'");
							itemCodeSql.append(" '"+itemCodeList.get(i)+"'");
							
						}else{
							kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
							itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
							
						}
					}
	        	}
	        	if(kindCodeList.size()>0){
	  
	        		kindCodeSql.append(" )");
	        		itemCodeSql.append(" )");
	     
	        		}
	        	}
	        	if(kindCodeListTimes.size()>0){
	        		for(int i=0;i<kindCodeListTimes.size();i++){
 					if(i<1000){
 						if(i==kindCodeListTimes.size()-1||i==999){
 							kindCodeSqlTimes.append("'"+kindCodeListTimes.get(i)+"'");
 							itemCodeSqlTimes.append("'"+itemCodeListTimes.get(i)+"'");
 							
 						}else{
 							kindCodeSqlTimes.append("'"+kindCodeListTimes.get(i)+"'"+",");
 							itemCodeSqlTimes.append("'"+itemCodeListTimes.get(i)+"'"+",");
 							
 						}
 					}else if (i==1000){
 						if(i==kindCodeListTimes.size()-1){
 							kindCodeSqlTimes.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'");
 							itemCodeSqlTimes.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'");
 							
 						}else{
 							kindCodeSqlTimes.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'"+",");
 							itemCodeSqlTimes.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'"+",");
 							
 						}
 					}else{
 						if(i==kindCodeListTimes.size()-1){
 							kindCodeSqlTimes.append(" '"+kindCodeListTimes.get(i)+"'");
 							itemCodeSqlTimes.append(" '"+itemCodeListTimes.get(i)+"'");
 							
 						}else{
 							kindCodeSqlTimes.append("'"+kindCodeListTimes.get(i)+"'"+",");
 							itemCodeSqlTimes.append("'"+itemCodeListTimes.get(i)+"'"+",");
 							
 						}
 					}
 	        	}
 	        	if(kindCodeListTimes.size()>0){
 	        		kindCodeSqlTimes.append(" )");
 	        		itemCodeSqlTimes.append(" )");
 	        	}
 	        }
	        DBPrpCPmainAgriTg blPrpCPmainAgriTg = new DBPrpCPmainAgriTg();
			Vector<PrpCPmainAgriSchema> 
			vectorPmainAgri=blPrpCPmainAgriTg.findByConditions(" select * from PrpCPmainAgriTg  where  PolicyNo='"+escapeSql(strPolicyNoTg)+"'");
			BLInsureMainListAgri blInsureMainListAgri = new BLInsureMainListAgri();
			String sql =" inusreListCode like '" +escapeSql(vectorPmainAgri.get(0).getRelationListNo()) + "'";
			blInsureMainListAgri.query(sql);
				//定义按新增保额和每次赔付的获取中间表
			BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgriTimes = new BLPlanting31EndorChgDetailAgri();
			BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgri = new BLPlanting31EndorChgDetailAgri();
			BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgriTimes = new BLPlantingEndorChgDetailAgri();
			BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgri = new BLPlantingEndorChgDetailAgri();
			BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgriTimes = new BLNyxEndorChgDetailAgri();
			BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgri = new BLNyxEndorChgDetailAgri();
			BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgriTimes = new BLHerdEndorChgDetailAgri();
			BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgri = new BLHerdEndorChgDetailAgri();
			
	        if(blInsureMainListAgri.getSize()>0){
	        	//种组保险中间表
	        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
	        		blPlanting31EndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
		        				+ kindCodeSqlTimes.toString()+ itemCodeSqlTimes.toString());
	        	}
	    	  
	        	if(prpCPitemKindSchemaListNew.size()>0) 
	        		blPlanting31EndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
	        				+ kindCodeSql.toString()+ itemCodeSql.toString());
				//种组保险有一个中间表产生有效保额，就不继续该中间表了	
				if(blPlanting31EndorChgDetailAgri.getSize()<=0&&blPlanting31EndorChgDetailAgriTimes.getSize()<=0){
					
					//种组保险中间表
		        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
		        		blPlantingEndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
			        				+ kindCodeSqlTimes.toString() +itemCodeSqlTimes.toString());
		        	}
		    	  
		        	if(prpCPitemKindSchemaListNew.size()>0) 
		        		blPlantingEndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"' "
		        				+ kindCodeSql.toString()+ itemCodeSql.toString());
					//种组保险有一个中间表产生有效保额，就不继续该中间表了	
					if(blPlantingEndorChgDetailAgri.getSize()<=0&&blPlantingEndorChgDetailAgriTimes.getSize()<=0){
						//种组保险中间表
			        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
			        		blNyxEndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())
			        				+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())+"'" + kindCodeSqlTimes.toString() +itemCodeSqlTimes.toString());
			        	}
			    	  
			        	if(prpCPitemKindSchemaListNew.size()>0) 
			        		blNyxEndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+"' and riskCode='"+escapeSql(blPrpCPmainTg.getRiskCode())
			        				+"'" + kindCodeSql.toString() + itemCodeSql.toString());
						//种组保险有一个中间表产生有效保额，就不继续该中间表了	
						if(blNyxEndorChgDetailAgri.getSize()<=0&&blNyxEndorChgDetailAgriTimes.getSize()<=0){
							
							//种组保险中间表
				        	if(prpCPitemKindAgriSchemasListTimes.size()>0){
				        		blHerdEndorChgDetailAgriTimes.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())
				        				+"' " + kindCodeSqlTimes.toString()+itemCodeSqlTimes.toString());
				        	}
				    	  
				        	if(prpCPitemKindSchemaListNew.size()>0) 
				        		blHerdEndorChgDetailAgri.query(" inusreListCode like '"+escapeSql(blInsureMainListAgri.getArr(0).getInusreListCode())+
				        				"' " +kindCodeSql.toString()+ itemCodeSql.toString());
							//种组保险有一个中间表产生有效保额，就不继续该中间表了	
							if(blHerdEndorChgDetailAgri.getSize()>0||blHerdEndorChgDetailAgriTimes.getSize()>0){
								//按每次赔付的
								if(prpCPitemKindAgriSchemasListTimes.size()>0){
						    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
						    			for(int i=0;i<blHerdEndorChgDetailAgriTimes.getSize();i++){
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
										nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
										nyxEffectiveAmountDto.setRiskCode(blPrpCPmainTg.getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgriTimes.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgriTimes.getArr(i).getItemCode());
										nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgriTimes.getArr(i).getChgSumAmount()));
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(0.0);
										nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgriTimes.getArr(i).getFCode());
										nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
										nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
										//按每次赔付的直接处理
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
						    			}
						    		}
						    	}
						    	if(prpCPitemKindSchemaListNew.size()>0){
						    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
										for (int i=0;i<blHerdEndorChgDetailAgri.getSize();i++){
											if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blHerdEndorChgDetailAgri.getArr(i).getKindCode())
													&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blHerdEndorChgDetailAgri.getArr(i).getItemCode())){
												NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
												nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
												nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
												nyxEffectiveAmountDto.setRiskCode(blPrpCPmainTg.getRiskCode());
												nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgri.getArr(i).getKindCode());
												nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgri.getArr(i).getItemCode());
												nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgri.getArr(i).getChgSumAmount()));
												nyxEffectiveAmountDto.setSerialNo(0);
												nyxEffectiveAmountDto.setAmount(0.0);
												nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgri.getArr(i).getFCode());
												nyxEffectiveAmountDto.setFlag(0);
												nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
												nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
												nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
											}
										}
						    		}
						    	}
							}
						}else{
							//按每次赔付的
							if(prpCPitemKindAgriSchemasListTimes.size()>0){
					    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
					    			for(int i=0;i<blNyxEndorChgDetailAgriTimes.getSize();i++){
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
									nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
									nyxEffectiveAmountDto.setRiskCode(blNyxEndorChgDetailAgriTimes.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blNyxEndorChgDetailAgriTimes.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blNyxEndorChgDetailAgriTimes.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(blNyxEndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(0.0);
									nyxEffectiveAmountDto.setfCode(blNyxEndorChgDetailAgriTimes.getArr(i).getFcode());
									nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
									nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
									nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
					    			}
					    		}
					    	}
							//按新增保额的
					    	if(prpCPitemKindSchemaListNew.size()>0){
					    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
									for (int i=0;i<blNyxEndorChgDetailAgri.getSize();i++){
										if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blNyxEndorChgDetailAgri.getArr(i).getKindCode())
												&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blNyxEndorChgDetailAgri.getArr(i).getItemCode())){
											NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
											nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
											nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
											nyxEffectiveAmountDto.setRiskCode(blNyxEndorChgDetailAgri.getArr(i).getRiskCode());
											nyxEffectiveAmountDto.setKindCode(blNyxEndorChgDetailAgri.getArr(i).getKindCode());
											nyxEffectiveAmountDto.setItemCode(blNyxEndorChgDetailAgri.getArr(i).getItemCode());
											nyxEffectiveAmountDto.setChgAmount(blNyxEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
											nyxEffectiveAmountDto.setSerialNo(0);
											nyxEffectiveAmountDto.setAmount(0.0);
											nyxEffectiveAmountDto.setfCode(blNyxEndorChgDetailAgri.getArr(i).getFcode());
											nyxEffectiveAmountDto.setFlag(0);
											nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
											nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
											nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
										}
									}
					    		}
					    	}
						}
					}else{
						//按每次赔付的
						if(prpCPitemKindAgriSchemasListTimes.size()>0){
				    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
				    			for(int i=0;i<blPlantingEndorChgDetailAgriTimes.getSize();i++){
								NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
								nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
								nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
								nyxEffectiveAmountDto.setRiskCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getRiskCode());
								nyxEffectiveAmountDto.setKindCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getKindCode());
								nyxEffectiveAmountDto.setItemCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getItemCode());
								nyxEffectiveAmountDto.setChgAmount(blPlantingEndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
								nyxEffectiveAmountDto.setSerialNo(0);
								nyxEffectiveAmountDto.setAmount(0.0);
								nyxEffectiveAmountDto.setfCode(blPlantingEndorChgDetailAgriTimes.getArr(i).getFCode());
								nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
								nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
								nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
								nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
				    			}
				    		}
				    	}
						//按新增保额的
				    	if(prpCPitemKindSchemaListNew.size()>0){
				    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
								for (int i=0;i<blPlantingEndorChgDetailAgri.getSize();i++){
									if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getKindCode())
											&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getItemCode())){
										NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
										nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
										nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
										nyxEffectiveAmountDto.setRiskCode(blPlantingEndorChgDetailAgri.getArr(i).getRiskCode());
										nyxEffectiveAmountDto.setKindCode(blPlantingEndorChgDetailAgri.getArr(i).getKindCode());
										nyxEffectiveAmountDto.setItemCode(blPlantingEndorChgDetailAgri.getArr(i).getItemCode());
										if(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount()==null){
											nyxEffectiveAmountDto.setChgAmount(0.0);
										}else{
											nyxEffectiveAmountDto.setChgAmount(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
										}
										nyxEffectiveAmountDto.setSerialNo(0);
										nyxEffectiveAmountDto.setAmount(0.0);
										nyxEffectiveAmountDto.setfCode(blPlantingEndorChgDetailAgri.getArr(i).getFCode());
										nyxEffectiveAmountDto.setFlag(0);
										nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
										nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
										nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
									}
								}
				    		}
				    	}
						
					}
						
				}else{
					//按每次赔付的
					if(prpCPitemKindAgriSchemasListTimes.size()>0){
			    		for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
			    			for(int i=0;i<blPlanting31EndorChgDetailAgriTimes.getSize();i++){
							NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
							nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
							nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
							nyxEffectiveAmountDto.setRiskCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getRiskCode());
							nyxEffectiveAmountDto.setKindCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getKindCode());
							nyxEffectiveAmountDto.setItemCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getItemCode());
							nyxEffectiveAmountDto.setChgAmount(blPlanting31EndorChgDetailAgriTimes.getArr(i).getChgSumAmount().doubleValue());
							nyxEffectiveAmountDto.setSerialNo(0);
							nyxEffectiveAmountDto.setAmount(0.0);
							nyxEffectiveAmountDto.setfCode(blPlanting31EndorChgDetailAgriTimes.getArr(i).getFCode());
							nyxEffectiveAmountDto.setFlag(Integer.parseInt(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
							nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
							nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
							//按每次赔付的直接处理
							nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
			    			}
			    		}
			    	}
					//按新增保额的
			    	if(prpCPitemKindSchemaListNew.size()>0){
			    		for(int j=0;j<prpCPitemKindSchemaListNew.size();j++){
							for (int i=0;i<blPlanting31EndorChgDetailAgri.getSize();i++){
								if(prpCPitemKindSchemaListNew.get(j).getKindCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode())
										&& prpCPitemKindSchemaListNew.get(j).getItemCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode())){
									NyxEffectiveAmountDto nyxEffectiveAmountDto = new NyxEffectiveAmountDto();
									nyxEffectiveAmountDto.setBusinessNo(strBusinessNoTg);
									nyxEffectiveAmountDto.setPolicyNo(strPolicyNoTg);
									nyxEffectiveAmountDto.setRiskCode(blPlanting31EndorChgDetailAgri.getArr(i).getRiskCode());
									nyxEffectiveAmountDto.setKindCode(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode());
									nyxEffectiveAmountDto.setItemCode(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode());
									nyxEffectiveAmountDto.setChgAmount(blPlanting31EndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
									nyxEffectiveAmountDto.setSerialNo(0);
									nyxEffectiveAmountDto.setAmount(0.0);
									nyxEffectiveAmountDto.setfCode(blPlanting31EndorChgDetailAgri.getArr(i).getFCode());
									nyxEffectiveAmountDto.setFlag(0);
									nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmainTg.getStartDate()));
									nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmainTg.getEndDate()));
									nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
								}
							}
			    		}
			    	}
					
				}
	        }
        	//插入有效保额表
        	if(nyxEffectiveAmountDtoList.size()>0){
        		RequestNyxEffectiveAmountDto requestNyxEffectiveAmountDto = new RequestNyxEffectiveAmountDto();
        		requestNyxEffectiveAmountDto.setNyxEffectiveAmountDtoList(nyxEffectiveAmountDtoList);
        		BLPrpPmain blPrpPmain = new BLPrpPmain();
        		blPrpPmain.getData(strBusinessNoTg);
        		if(Double.valueOf(blPrpPmain.getArr(0).getSumAmount())>Double.valueOf(blPrpCPmainTg.getSumAmount())){
        			requestNyxEffectiveAmountDto.setJudgeFlag("2");//批单有效保额存在减少按归属金额存储
				}else{
					requestNyxEffectiveAmountDto.setJudgeFlag("1");//批单有效保额不存在减少按归属金额存储
				}
				NyxEffctiveAmoutSaveClient nyxEffctiveAmoutSaveClient = new NyxEffctiveAmoutSaveClient();
				String status = nyxEffctiveAmoutSaveClient.modifyNyxEffctiveAmout(requestNyxEffectiveAmountDto);
				if ("9999".equals(status)){
					throw new Exception("有效保额表保存失败！");
				}
        	}
	    }
	}
	}
