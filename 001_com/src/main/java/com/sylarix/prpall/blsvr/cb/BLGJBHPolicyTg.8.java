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
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.utility.error.UserException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BLGJBHPolicyTg implements Cloneable {

    /**
     * Gathers effective-amount records for an endorsement on an agricultural
     * policy and sends them to the effective-amount save service.
     */
    private void ToSaveEffAmountByEndor(BLPolicyTg blPolicy, String businessNo) throws Exception, UserException, ParseException {
          String strPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
        BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
        blPrpCPmain.getData(strPolicyNo);
        if("agri".equals(blPrpCPmain.getArr(0).getSystemFlag())) {
            //险种为3129时，先处理清单数据
            if(("3129".equals(blPrpCPmain.getArr(0).getRiskCode()))) {
                cMmanfieldlistToC(blPrpCPmain.getArr(0).getPolicyNo(), blPrpCPmain.getArr(0).getUnderWriteCode(),"E");
            }
            List<com.sylarix.client.dto.NyxEffectiveAmountDto> nyxEffectiveAmountDtoList = new ArrayList<com.sylarix.client.dto.NyxEffectiveAmountDto>();
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
            blPrpCPitemKind.getData(strPolicyNo);
            StringBuffer kindCodeSql = new StringBuffer(" and kindCode in( ");
            StringBuffer itemCodeSql = new StringBuffer(" and itemCode in( ");
            StringBuffer kindCodeTimesSql = new StringBuffer(" and kindCode in( ");
            StringBuffer itemCodeTimesSql = new StringBuffer(" and itemCode in( ");
            List<PrpCPitemKindSchema>  prpCPitemKindSchemas = new ArrayList<PrpCPitemKindSchema>();
            for(int i=0;i<blPrpCPitemKind.getSize();i++){
                if("Y".equals(blPrpCPitemKind.getArr(i).getCalculateFlag())){
                    prpCPitemKindSchemas.add(blPrpCPitemKind.getArr(i));
                }
            }
            String ItemKindNo = "";
            List<String> kindCodeList = new ArrayList<String>();
            List<String> itemCodeList = new ArrayList<String>();
            List<String> kindCodeListTimes = new ArrayList<String>();
            List<String> itemCodeListTimes = new ArrayList<String>();
            BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
            List<PrpCPitemKindAgriSchema> prpCPitemKindAgriSchemasListTimes = new ArrayList<PrpCPitemKindAgriSchema>();
            List<PrpCPitemKindSchema> prpCPitemKindSchemaList2 = new ArrayList<PrpCPitemKindSchema>();
            blPrpCPitemKindAgri.getData(strPolicyNo);
            for(int j=0;j<prpCPitemKindSchemas.size();j++){
                for(int i=0;i<blPrpCPitemKindAgri.getSize();i++){
                    if(prpCPitemKindSchemas.get(j).getItemKindNo().equals(blPrpCPitemKindAgri.getArr(i).getItemKindNo()) && blPrpCPitemKindAgri.getArr(i).getStartDate()!=null && blPrpCPitemKindAgri.getArr(i).getEndDate()!=null && blPrpCPitemKindAgri.getArr(i).getDistributingRate()!=null && blPrpCPitemKindAgri.getArr(i).getTimesAmount()!=null && !("0".equals(blPrpCPitemKindAgri.getArr(i).getTimes()))){
                        ItemKindNo = prpCPitemKindSchemas.get(j).getItemKindNo();
                        kindCodeListTimes.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getKindCode()));
                        itemCodeListTimes.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getItemCode()));
                        prpCPitemKindAgriSchemasListTimes.add(blPrpCPitemKindAgri.getArr(i));
                    }
                }
            }
            for(int j=0;j<prpCPitemKindSchemas.size();j++){
                for(int i=0;i<blPrpCPitemKindAgri.getSize();i++){
                    if(!(ItemKindNo.equals(blPrpCPitemKindAgri.getArr(i).getItemKindNo())) && blPrpCPitemKindAgri.getArr(i).getItemKindNo().equals(prpCPitemKindSchemas.get(j).getItemKindNo()) && "0".equals(blPrpCPitemKindAgri.getArr(i).getTimes())){
                        kindCodeList.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getKindCode()));
                        itemCodeList.add(quoteSqlValue(prpCPitemKindSchemas.get(j).getItemCode()));
                        prpCPitemKindSchemaList2.add(prpCPitemKindSchemas.get(j));
                    }
                }
            }

            //code lists longer than 1000 continue in a second IN clause joined by OR
            if(kindCodeList.size()>0) {
                for(int i=0;i<kindCodeList.size();i++){
                    if(i<1000){
                        if(i!=kindCodeList.size()-1 && i!=999){
                            kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
                            itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
                        } else {
                            kindCodeSql.append("'"+kindCodeList.get(i)+"'");
                            itemCodeSql.append("'"+itemCodeList.get(i)+"'");
                        }
                    } else {
                        if(i==1000){
                            if(i==kindCodeList.size()-1){
                                kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'");
                                itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'");
                            } else {
                                kindCodeSql.append(" ) OR kindCode In ( '"+kindCodeList.get(i)+"'"+",");
                                itemCodeSql.append(" ) OR itemCode In ( '"+itemCodeList.get(i)+"'"+",");
                            }
                        } else {
                            if(i==kindCodeList.size()-1){
                                kindCodeSql.append(" '"+kindCodeList.get(i)+"'");
                                itemCodeSql.append(" '"+itemCodeList.get(i)+"'");
                            } else {
                                kindCodeSql.append("'"+kindCodeList.get(i)+"'"+",");
                                itemCodeSql.append("'"+itemCodeList.get(i)+"'"+",");
                            }
                        }
                    }
                }
                if(kindCodeList.size()>0){
                    kindCodeSql.append(" )");
                    itemCodeSql.append(" )");
                }
            }

            if(kindCodeListTimes.size()>0) {
                for(int i=0;i<kindCodeListTimes.size();i++){
                    if(i<1000){
                        if(i!=kindCodeListTimes.size()-1 && i!=999){
                            kindCodeTimesSql.append("'"+kindCodeListTimes.get(i)+"'"+",");
                            itemCodeTimesSql.append("'"+itemCodeListTimes.get(i)+"'"+",");
                        } else {
                            kindCodeTimesSql.append("'"+kindCodeListTimes.get(i)+"'");
                            itemCodeTimesSql.append("'"+itemCodeListTimes.get(i)+"'");
                        }
                    } else {
                        if(i==1000){
                            if(i==kindCodeListTimes.size()-1){
                                kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'");
                            } else {
                                kindCodeTimesSql.append(" ) OR kindCode In ( '"+kindCodeListTimes.get(i)+"'"+",");
                                itemCodeTimesSql.append(" ) OR itemCode In ( '"+itemCodeListTimes.get(i)+"'"+",");
                            }
                        } else {
                            if(i==kindCodeListTimes.size()-1){
                                kindCodeTimesSql.append(" '"+kindCodeListTimes.get(i)+"'");
                                itemCodeTimesSql.append(" '"+itemCodeListTimes.get(i)+"'");
                            } else {
                                kindCodeTimesSql.append("'"+kindCodeListTimes.get(i)+"'"+",");
                                itemCodeTimesSql.append("'"+itemCodeListTimes.get(i)+"'"+",");
                            }
                        }
                    }
                }
                if(kindCodeListTimes.size()>0){
                    kindCodeTimesSql.append(" )");
                    itemCodeTimesSql.append(" )");
                }
            }
            BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
            blPrpCPmainAgri.getData(strPolicyNo);
            BLInsureMainListAgri blInsureMainList = new BLInsureMainListAgri();
            String strSql = " inusreListCode like '"+quoteSqlValue(blPrpCPmainAgri.getArr(0).getRelationListNo())+"'";
            blInsureMainList.query(strSql);
            BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgriTimes = new BLPlanting31EndorChgDetailAgri();
            BLPlanting31EndorChgDetailAgri blPlanting31EndorChgDetailAgri = new BLPlanting31EndorChgDetailAgri();
            BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgriTimes = new BLPlantingEndorChgDetailAgri();
            BLPlantingEndorChgDetailAgri blPlantingEndorChgDetailAgri = new BLPlantingEndorChgDetailAgri();
            BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgriTimes = new BLNyxEndorChgDetailAgri();
            BLNyxEndorChgDetailAgri blNyxEndorChgDetailAgri = new BLNyxEndorChgDetailAgri();
            BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgriTimes = new BLHerdEndorChgDetailAgri();
            BLHerdEndorChgDetailAgri blHerdEndorChgDetailAgri = new BLHerdEndorChgDetailAgri();

            if(blInsureMainList.getSize()>0){
                String listCodeValue = quoteSqlValue(blInsureMainList.getArr(0).getInusreListCode());
                String riskCodeValue = quoteSqlValue(blPrpCPmain.getArr(0).getRiskCode());
                if(prpCPitemKindAgriSchemasListTimes.size()>0) {
                    blPlanting31EndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                }
                if(prpCPitemKindSchemaList2.size()>0){
                    blPlanting31EndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeSql.toString() +itemCodeSql.toString(),0);
                }

                if(blPlanting31EndorChgDetailAgri.getSize()>0 || blPlanting31EndorChgDetailAgriTimes.getSize()>0) {
                    if(prpCPitemKindAgriSchemasListTimes.size()>0){
                        for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                            for(int i=0;i<blPlanting31EndorChgDetailAgriTimes.getSize();i++){
                                com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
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
                                nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                            }
                        }
                    }
                    if(prpCPitemKindSchemaList2.size()>0){
                        for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                            for(int i=0;i<blPlanting31EndorChgDetailAgri.getSize();i++){
                                if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode())){
                                    com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                    nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                    nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                    nyxEffectiveAmountDto.setRiskCode(blPlanting31EndorChgDetailAgri.getArr(i).getRiskCode());
                                    nyxEffectiveAmountDto.setKindCode(blPlanting31EndorChgDetailAgri.getArr(i).getKindCode());
                                    nyxEffectiveAmountDto.setItemCode(blPlanting31EndorChgDetailAgri.getArr(i).getItemCode());
                                    nyxEffectiveAmountDto.setChgAmount(blPlanting31EndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
                                    nyxEffectiveAmountDto.setSerialNo(0);
                                    nyxEffectiveAmountDto.setAmount(0.0);
                                    nyxEffectiveAmountDto.setfCode(blPlanting31EndorChgDetailAgri.getArr(i).getFCode());
                                    nyxEffectiveAmountDto.setFlag(0);
                                    nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                    nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));
                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                }
                            }
                        }
                    }
                } else {
                    if(prpCPitemKindAgriSchemasListTimes.size()>0){
                        blPlantingEndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                    }
                    if(prpCPitemKindSchemaList2.size()>0){
                        blPlantingEndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue+"' and riskCode='"+riskCodeValue+"' "+kindCodeSql.toString()+itemCodeSql.toString() ,0);
                    }
                    if(blPlantingEndorChgDetailAgri.getSize()>0 || blPlantingEndorChgDetailAgriTimes.getSize()>0) {
                        if(prpCPitemKindAgriSchemasListTimes.size()>0){
                            for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                                for(int i=0;i<blPlantingEndorChgDetailAgriTimes.getSize();i++){
                                    com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                    nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                    nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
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
                        if(prpCPitemKindSchemaList2.size()>0){
                            for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                                for(int i=0;i<blPlantingEndorChgDetailAgri.getSize();i++){
                                    if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blPlantingEndorChgDetailAgri.getArr(i).getItemCode())){
                                        com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                        nyxEffectiveAmountDto.setRiskCode(blPlantingEndorChgDetailAgri.getArr(i).getRiskCode());
                                        nyxEffectiveAmountDto.setKindCode(blPlantingEndorChgDetailAgri.getArr(i).getKindCode());
                                        nyxEffectiveAmountDto.setItemCode(blPlantingEndorChgDetailAgri.getArr(i).getItemCode());
                                        if(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount() == null){
                                            nyxEffectiveAmountDto.setChgAmount(0d);
                                        } else {
                                            nyxEffectiveAmountDto.setChgAmount(blPlantingEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
                                        }
                                        nyxEffectiveAmountDto.setSerialNo(0);
                                        nyxEffectiveAmountDto.setAmount(0.0);
                                        nyxEffectiveAmountDto.setfCode(blPlantingEndorChgDetailAgri.getArr(i).getFCode());
                                        nyxEffectiveAmountDto.setFlag(0);
                                        nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                        nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));
                                        nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                    }
                                }
                            }
                        }
                    } else {
                        if(prpCPitemKindAgriSchemasListTimes.size()>0){
                            blNyxEndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue + "' and riskCode='"+riskCodeValue + "'" +kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                        }
                        if(prpCPitemKindSchemaList2.size()>0){
                            blNyxEndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue + "' and riskCode='"+riskCodeValue + "'" +kindCodeSql.toString() +itemCodeSql.toString(),0);
                        }
                        if(blNyxEndorChgDetailAgri.getSize()>0 || blNyxEndorChgDetailAgriTimes.getSize()>0) {
                            if(prpCPitemKindAgriSchemasListTimes.size()>0){
                                for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                                    for(int i=0;i<blNyxEndorChgDetailAgriTimes.getSize();i++){
                                        com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                        nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                        nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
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
                            if(prpCPitemKindSchemaList2.size()>0){
                                for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                                    for(int i=0;i<blNyxEndorChgDetailAgri.getSize();i++){
                                        if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blNyxEndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blNyxEndorChgDetailAgri.getArr(i).getItemCode())){
                                            com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                            nyxEffectiveAmountDto.setRiskCode(blNyxEndorChgDetailAgri.getArr(i).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blNyxEndorChgDetailAgri.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blNyxEndorChgDetailAgri.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(blNyxEndorChgDetailAgri.getArr(i).getChgSumAmount().doubleValue());
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(0.0);
                                            nyxEffectiveAmountDto.setfCode(blNyxEndorChgDetailAgri.getArr(i).getFcode());
                                            nyxEffectiveAmountDto.setFlag(0);
                                            nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                            nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                            }
                        } else {
                            if(prpCPitemKindAgriSchemasListTimes.size()>0){
                                blHerdEndorChgDetailAgriTimes.query(" inusreListCode like '" + listCodeValue + "' "+kindCodeTimesSql.toString()+itemCodeTimesSql.toString(),0);
                            }
                            if(prpCPitemKindSchemaList2.size()>0){
                                blHerdEndorChgDetailAgri.query(" inusreListCode like '" + listCodeValue + "' "+kindCodeSql.toString()+itemCodeSql.toString(),0);
                            }
                            if(blHerdEndorChgDetailAgri.getSize()>0 || blHerdEndorChgDetailAgriTimes.getSize()>0) {
                                if(prpCPitemKindAgriSchemasListTimes.size()>0){
                                    for(int j=0;j<prpCPitemKindAgriSchemasListTimes.size();j++){
                                        for(int i=0;i<blHerdEndorChgDetailAgriTimes.getSize();i++){
                                            com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto =new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                            nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                            nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                            nyxEffectiveAmountDto.setRiskCode(blPrpCPmain.getArr(0).getRiskCode());
                                            nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgriTimes.getArr(i).getKindCode());
                                            nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgriTimes.getArr(i).getItemCode());
                                            nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgriTimes.getArr(i).getChgSumAmount()));
                                            nyxEffectiveAmountDto.setSerialNo(0);
                                            nyxEffectiveAmountDto.setAmount(0.0);
                                            nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgriTimes.getArr(i).getFCode());
                                            nyxEffectiveAmountDto.setFlag(Integer.valueOf(prpCPitemKindAgriSchemasListTimes.get(j).getTimes()));
                                            nyxEffectiveAmountDto.setStartDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getStartDate()));
                                            nyxEffectiveAmountDto.setEndDate(sdf.parse(prpCPitemKindAgriSchemasListTimes.get(j).getEndDate()));
                                            nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                        }
                                    }
                                }
                                if(prpCPitemKindSchemaList2.size()>0){
                                    Map<String, com.sylarix.client.dto.NyxEffectiveAmountDto> map = new HashMap<>();
                                    for(int j=0;j<prpCPitemKindSchemaList2.size();j++){
                                        for(int i=0;i<blHerdEndorChgDetailAgri.getSize();i++){
                                            if(prpCPitemKindSchemaList2.get(j).getKindCode().equals(blHerdEndorChgDetailAgri.getArr(i).getKindCode()) && prpCPitemKindSchemaList2.get(j).getItemCode().equals(blHerdEndorChgDetailAgri.getArr(i).getItemCode())){
                                                com.sylarix.client.dto.NyxEffectiveAmountDto nyxEffectiveAmountDto  =  new com.sylarix.client.dto.NyxEffectiveAmountDto();
                                                nyxEffectiveAmountDto.setBusinessNo(businessNo);
                                                nyxEffectiveAmountDto.setPolicyNo(strPolicyNo);
                                                nyxEffectiveAmountDto.setRiskCode(blPrpCPmain.getArr(0).getRiskCode());
                                                nyxEffectiveAmountDto.setKindCode(blHerdEndorChgDetailAgri.getArr(i).getKindCode());
                                                nyxEffectiveAmountDto.setItemCode(blHerdEndorChgDetailAgri.getArr(i).getItemCode());
                                                nyxEffectiveAmountDto.setChgAmount(Double.valueOf(blHerdEndorChgDetailAgri.getArr(i).getChgSumAmount()));
                                                nyxEffectiveAmountDto.setSerialNo(0);
                                                nyxEffectiveAmountDto.setAmount(0.0);
                                                nyxEffectiveAmountDto.setfCode(blHerdEndorChgDetailAgri.getArr(i).getFCode());
                                                nyxEffectiveAmountDto.setFlag(0);
                                                nyxEffectiveAmountDto.setStartDate(sdf.parse(blPrpCPmain.getArr(0).getStartDate()));
                                                nyxEffectiveAmountDto.setEndDate(sdf.parse(blPrpCPmain.getArr(0).getEndDate()));

                                                if(map.containsKey(nyxEffectiveAmountDto.getfCode())){
                                                    Double effectiveAmount = map.get(nyxEffectiveAmountDto.getfCode()).getChgAmount();
                                                    map.get(nyxEffectiveAmountDto.getfCode()).setAmount(effectiveAmount + Double.valueOf(blHerdEndorChgDetailAgri.getArr(i).getChgSumAmount()));
                                                } else {
                                                    map.put(nyxEffectiveAmountDto.getfCode(),nyxEffectiveAmountDto);
                                                    nyxEffectiveAmountDtoList.add(nyxEffectiveAmountDto);
                                                }  }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
                if(nyxEffectiveAmountDtoList.size()>0){
                    RequestNyxEffectiveAmountDto requestNyxEffectiveAmountDto=new RequestNyxEffectiveAmountDto();
                    requestNyxEffectiveAmountDto.setNyxEffectiveAmountDtoList(nyxEffectiveAmountDtoList);
                    BLPrpPmain blPrpPmain=new BLPrpPmain();
                    blPrpPmain.getData(businessNo);
                    if(Double.valueOf(blPrpPmain.getArr(0).getSumAmount())>Double.valueOf(blPrpCPmain.getArr(0).getSumAmount())){
                        requestNyxEffectiveAmountDto.setJudgeFlag("2");
                    }
                    else {
                        requestNyxEffectiveAmountDto.setJudgeFlag("1");
                    }
                    String status=new NyxEffctiveAmoutSaveClient().modifyNyxEffctiveAmout(requestNyxEffectiveAmountDto);
                    if ("9999".equals(status)) {
                        throw new Exception("有效保额表保存失败！");
                    }
                }
            }
    }

    /**
     * Doubles single quotes so the value stays a single SQL string literal.
     */
    private static String quoteSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
