package com.sylarix.nyx.pub;
import com.sylarix.nyx.blsvr.BLHouseEndorTemp;
import com.sylarix.nyx.blsvr.BLPlantingUpLoadInsuranceList;
import com.sylarix.nyx.schema.HouseEndorTempSchema;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;

public class PubToolsForNyx {

    /**
     * Reads an uploaded planting list sheet into upload records that all share one temporary batch
     * number and today's date, then saves them in a single save call. Only columns 1 to 7 and 11
     * are mapped. Columns 0, 8, 9 and 10 are not copied into the upload record.
     */
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3For3148(HttpServletRequest request, Sheet sheet)
            throws Exception {
        BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
        Double d = 0.0;
        Date date = new Date();

        String insureListCode = "310734080201011110201318";

        // 生成临时单号
        String strTempBizNo = createTempBizNo();

        // 上传批次的当前日期
        Date currentDate = new Date();
        // The batch date is stored as text in yyyy-MM-dd form, for example 2024-03-05.
        String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

        int rowCount = 0;
        BigDecimal sa = new BigDecimal(0);
        try {
            // Rows 0 to 4 are never read, so data starts at the sixth sheet row. jxl uses
            // zero-based indexes in getCell(column, row).
            for (int i = 5; i < sheet.getRows(); i++) {
                //   校验是否为空
                rowCount++;
                String No = sheet.getCell(0, i).getContents();
                // A row counts as a record only when column 0 holds something other than
                // whitespace. Every other column is read without trimming, so a cell holding only
                // spaces is stored as it is.
                if (No == null || "".equals(No.trim())) {
                    continue;
                }

                PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
                PlantingInsuranceListSchema plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema =
                        new PlantingUpLoadInsuranceListSchema();

                String fCode = sheet.getCell(2, i).getContents().trim();
                plantingPolicyListSchema.setFCode(fCode);
                // plantingPolicyListSchema and plantingInsuranceListSchema are filled or created
                // here but never added to the saved list. Only iPlantingUpLoadInsuranceListSchema
                // is saved.
                plantingPolicyListSchema.setInusreListCode(insureListCode.trim());

                if (plantingPolicyListSchema != null) {

                    for (int j = 0; j < sheet.getColumns(); j++) {
                        // The same values are written again for every column. Keeping them inside
                        // the loop is harmless but means they are set even when the sheet has no
                        // columns.
                        iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                        iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
                        switch (j) {
                            case 1: {
                                String fname = sheet.getCell(j, i).getContents();
                                if (fname == null || fname.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setFName(fname);
                                }
                                break;
                            }
                            case 2: {
                                String fidcard = sheet.getCell(j, i).getContents();
                                if (fidcard == null || fidcard.equals("")) {
                                } else {
                                    // Column 2 fills both FidCard and FCode with the same
                                    // untrimmed text.
                                    iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
                                    iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents());
                                }
                                break;
                            }

                            // 录入直补卡，为空时记为"0"
                            case 3: {
                                String zhibuka = sheet.getCell(j, i).getContents();
                                // The null test comes second, but "".equals(null) is false, so a
                                // null cell still reaches the else branch and is stored as "0".
                                if (!"".equals(zhibuka) && zhibuka != null) {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                                }
                                break;
                            }
                            case 4: {
                                String sphone = sheet.getCell(j, i).getContents();
                                if (sphone == null || sphone.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
                                }
                                break;
                            }
                            case 5: {
                                String sArea = sheet.getCell(j, i).getContents();
                                // A blank area is stored as zero in both InsureArea and TaxArea,
                                // so these two fields are never left unset when column 5 exists.
                                if (sArea == null || sArea.equals("")) {
                                    iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(0.0));
                                    iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));
                                } else {
                                    // Non-numeric text throws NumberFormatException here. The
                                    // exception leaves the loop and no row of the sheet is saved.
                                    d = Double.valueOf(sArea).doubleValue();
                                    // The area is rounded half-up to three decimals. For example,
                                    // 12.3456 becomes 12.346. InsureArea and TaxArea always
                                    // receive the same value.
                                    iPlantingUpLoadInsuranceListSchema
                                            .setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                    iPlantingUpLoadInsuranceListSchema
                                            .setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                }
                                break;
                            }
                            case 6: {
                                String atArea = sheet.getCell(j, i).getContents();
                                if (atArea == null || atArea.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setAtArea(atArea);
                                }
                                break;
                            }
                            case 7: {
                                String littleAreaName = sheet.getCell(j, i).getContents();
                                if (littleAreaName == null || littleAreaName.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setLittleAreaName(littleAreaName);
                                }
                                break;
                            }
                            case 11: {
                                String remark = sheet.getCell(j, i).getContents();
                                if (remark == null || remark.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                                }
                                break;
                            }
                        }

                    }

                }
                blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
            }
            // Save runs only after every row has been parsed. An exception on any row, such as a
            // non-numeric area, skips the save for the whole sheet.
            blPlantingUpLoadInsuranceList.save();

            return blPlantingUpLoadInsuranceList;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }
    
    
    
    
    /**
     * Same layout and behaviour as readInsuranceExcel3For3148, except that column 4, the phone
     * number, can be required and format-checked depending on session attributes.
     */
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3For3174(HttpServletRequest request, Sheet sheet)
            throws Exception {
        BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
        Double d = 0.0;
        Date date = new Date();

        String insureListCode = "310734080201011110201318";

        // 生成临时单号
        String strTempBizNo = createTempBizNo();

        // 上传批次的当前日期
        Date currentDate = new Date();
        String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

        int rowCount = 0;
        BigDecimal sa = new BigDecimal(0);
        try {
            // Rows 0 to 4 are skipped as headers, exactly as in readInsuranceExcel3For3148.
            for (int i = 5; i < sheet.getRows(); i++) {
                //   校验是否为空
                rowCount++;
                String No = sheet.getCell(0, i).getContents();
                if (No == null || "".equals(No.trim())) {
                    continue;
                }

                PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
                PlantingInsuranceListSchema plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema =
                        new PlantingUpLoadInsuranceListSchema();

                String fCode = sheet.getCell(2, i).getContents().trim();
                plantingPolicyListSchema.setFCode(fCode);
                plantingPolicyListSchema.setInusreListCode(insureListCode.trim());

                if (plantingPolicyListSchema != null) {

                    for (int j = 0; j < sheet.getColumns(); j++) {
                        iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                        iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
                        switch (j) {
                            case 1: {
                                String fname = sheet.getCell(j, i).getContents();
                                if (fname == null || fname.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setFName(fname);
                                }
                                break;
                            }
                            case 2: {
                                String fidcard = sheet.getCell(j, i).getContents();
                                if (fidcard == null || fidcard.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
                                    iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents());
                                }
                                break;
                            }

                            // 录入直补卡，为空时记为"0"
                            case 3: {
                                String zhibuka = sheet.getCell(j, i).getContents();
                                if (!"".equals(zhibuka) && zhibuka != null) {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                                }
                                break;
                            }
                            
                            case 4: {
                                String sphone = sheet.getCell(j, i).getContents();
                                // These session attributes are read again for every row that
                                // reaches column 4. A missing attribute comes back as null.
                                String riskCode = (String) request.getSession().getAttribute("RiskCode");
                                //获取机构号码，只有41开头的机构才对电话号码做校验
                                String strComCode = (String) request.getSession().getAttribute("ComCode");

                                String BusinessType1 = (String) request.getSession().getAttribute("BusinessType1");
                                // The check applies only when RiskCode is "3174", BusinessType1 is
                                // "01" and ComCode starts with "41". RiskCode and BusinessType1
                                // are tested first, so ComCode is only cut when both match. In
                                // that case ComCode must be non-null and at least two characters
                                // long, or substring throws.
                                if ("3174".equals(riskCode) && "01".equals(BusinessType1) && "41".equals(strComCode.substring(0,2))) {
                                    // Under those conditions an empty phone cell stops the whole
                                    // upload with this message, and nothing from the sheet is
                                    // saved.
                                    if (sphone == null || sphone.equals("")) {
                                        throw new Exception("请检查清单是否录入电话号码！");
                                    } else if (new PubToolsForNyx().isMobileNumber(sphone.trim()) || new PubToolsForNyx().isPhone(sphone.trim())) {
                                        iPlantingUpLoadInsuranceListSchema.setPhone(sphone.trim());
                                    } else {
                                        throw new Exception("号码录入不合规范！");
                                    }
                                } else {
                                    // Outside the checked case the phone is stored untrimmed, and
                                    // a blank cell leaves it unset.
                                    if (sphone == null || sphone.equals("")) {
                                    } else {
                                        iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
                                    }
                                }

                                break;
                            }
                            case 5: {
                                // A blank area becomes zero. Otherwise the area is parsed and
                                // rounded half-up to three decimals, for example 0.12349 becomes
                                // 0.123. A parse failure aborts the whole sheet.
                                String sArea = sheet.getCell(j, i).getContents();
                                if (sArea == null || sArea.equals("")) {
                                    iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(0.0));
                                    iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));
                                } else {
                                    d = Double.valueOf(sArea).doubleValue();
                                    iPlantingUpLoadInsuranceListSchema
                                            .setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                    iPlantingUpLoadInsuranceListSchema
                                            .setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                }
                                break;
                            }
                            case 6: {
                                String atArea = sheet.getCell(j, i).getContents();
                                if (atArea == null || atArea.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setAtArea(atArea);
                                }
                                break;
                            }
                            case 7: {
                                String littleAreaName = sheet.getCell(j, i).getContents();
                                if (littleAreaName == null || littleAreaName.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setLittleAreaName(littleAreaName);
                                }
                                break;
                            }
                            case 11: {
                                String remark = sheet.getCell(j, i).getContents();
                                if (remark == null || remark.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                                }
                                break;
                            }
                        }

                    }

                }
                blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
            }
            // The save only happens when every row has passed parsing and the phone checks.
            blPlantingUpLoadInsuranceList.save();

            return blPlantingUpLoadInsuranceList;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }
    
    /**
     * Reads a house endorsement sheet into HouseEndorTempSchema records that share one temporary
     * batch number, then saves them together. Columns 0 to 22 are mapped, and any column past 22
     * is ignored.
     */
    public BLHouseEndorTemp readInsuranceExcel3For0310(HttpServletRequest request, Sheet sheet)
            throws Exception {
        BLHouseEndorTemp bLHouseEndorTemp = new BLHouseEndorTemp();
        Double d = 0.0;
        Date date = new Date();

        // 生成临时单号
        String strTempBizNo = createTempBizNo();

        int rowCount = 0;
        try {
            // Data again starts at the sixth row, and a row is skipped when column 0 is blank or
            // whitespace.
            for (int i = 5; i < sheet.getRows(); i++) {
                //   校验是否为空
                rowCount++;
                String No = sheet.getCell(0, i).getContents();
                if (No == null || "".equals(No.trim())) {
                    continue;
                }

                HouseEndorTempSchema houseEndorTempSchema = new HouseEndorTempSchema();

                for (int j = 0; j < sheet.getColumns(); j++) {
                	// Every record from this sheet gets the same temporary number. It is repeated
                	// per column but the value never changes.
                	houseEndorTempSchema.setInusrelistcode(strTempBizNo);
                        switch (j) {
                        case 0: {
                            // Column 0 is read again without trimming. This is the same cell that
                            // was checked above.
                            No = sheet.getCell(j, i).getContents();
                            if (No == null || No.equals("")) {
                            } else {
                            	// The value must be a plain integer. Text such as "1.0" or " 5"
                            	// throws NumberFormatException and no row of the sheet is saved.
                            	int no= Integer.parseInt(No);
                            	houseEndorTempSchema.setNo(no);
                            }
                            break;
                        }
							case 1: {
                                String name = sheet.getCell(j, i).getContents();
                                if (name == null || name.equals("")) {
                                } else {
                                	houseEndorTempSchema.setName(name);
                                }
                                break;
                            }
                            case 2: {
                                // Columns 1 to 21 are copied as raw, untrimmed text, and a blank
                                // cell leaves that field unset.
                                String hukoubu = sheet.getCell(j, i).getContents();
                                if (hukoubu == null || hukoubu.equals("")) {
                                } else {
                                	houseEndorTempSchema.setHukoubu(hukoubu);
                                }
                                break;
                            }

                            case 3: {
                                String idcard = sheet.getCell(j, i).getContents();
                                if (idcard == null || idcard.equals("")) {
                                } else {
                                	houseEndorTempSchema.setIdcard(idcard);
                                }
                                break;
                            }
							case 4: {
								String newIdcard = sheet.getCell(j, i).getContents();
								if (newIdcard == null || newIdcard.equals("")) {
								} else {
									houseEndorTempSchema.setNewidcard(newIdcard);
								}
								break;
							}
							
							case 5: {
								// Column 5 goes into the address field, even though the local
								// variable is named newIdcard.
								String newIdcard = sheet.getCell(j, i).getContents();
								if (newIdcard == null || newIdcard.equals("")) {
								} else {
									houseEndorTempSchema.setAddress(newIdcard);
								}
								break;
							}
                            case 6: {
                                String wubaohu = sheet.getCell(j, i).getContents();
                                if (wubaohu == null || wubaohu.equals("")) {
                                } else {
                                	houseEndorTempSchema.setWubaohu(wubaohu);
                                }
                                break;
                            }
                            case 7: {
                                String dibaohu = sheet.getCell(j, i).getContents();
                                if (dibaohu == null || dibaohu.equals("")) {
                                } else {
                                	houseEndorTempSchema.setDibaohu(dibaohu);
                                }
                                break;
                            }
							case 8: {
								String pinkunhu = sheet.getCell(j, i).getContents();
								if (pinkunhu == null || pinkunhu.equals("")) {
								} else {
									houseEndorTempSchema.setPinkunhu(pinkunhu);
								}
								break;
							}
							
							case 9: {
								String yibanhu = sheet.getCell(j, i).getContents();
								if (yibanhu == null || yibanhu.equals("")) {
								} else {
									houseEndorTempSchema.setYibanhu(yibanhu);
								}
								break;
							}
                            case 10: {
                                String iskeyentitledgroup = sheet.getCell(j, i).getContents();
                                if (iskeyentitledgroup == null || iskeyentitledgroup.equals("")) {
                                } else {
                                	houseEndorTempSchema.setIskeyentitledgroup(iskeyentitledgroup);
                                }
                                break;
                            }
                            case 11: {
                            String notkeyentitledgroup = sheet.getCell(j, i).getContents();
                            if (notkeyentitledgroup == null || notkeyentitledgroup.equals("")) {
                            } else {
                            	houseEndorTempSchema.setNotkeyentitledgroup(notkeyentitledgroup);
                            }
                            break;
                        }
                            case 12: {
                            String isdanhousegroup = sheet.getCell(j, i).getContents();
                            if (isdanhousegroup == null || isdanhousegroup.equals("")) {
                            } else {
                            	houseEndorTempSchema.setIsdanhousegroup(isdanhousegroup);
                            }
                            break;
                        }
						case 13: {
							String notdanhousegroup = sheet.getCell(j, i).getContents();
							if (notdanhousegroup == null || notdanhousegroup.equals("")) {
							} else {
								houseEndorTempSchema.setNotdanhousegroup(notdanhousegroup);
							}
							break;
						}
							case 14: {
								String floor = sheet.getCell(j, i).getContents();
								if (floor == null || floor.equals("")) {
								} else {
									houseEndorTempSchema.setFloor(floor);
								}
								break;
							}
							case 15: {
								String buildingNumber = sheet.getCell(j, i).getContents();
								if (buildingNumber == null || buildingNumber.equals("")) {
								} else {
									houseEndorTempSchema.setBuildingnumber(buildingNumber);
								}
								break;
							}
							
							case 16: {
								String zhuanNumber = sheet.getCell(j, i).getContents();
								if (zhuanNumber == null || zhuanNumber.equals("")) {
								} else {
									houseEndorTempSchema.setZhuannumber(zhuanNumber);
								}
								break;
							}
							case 17: {
								String waNumber = sheet.getCell(j, i).getContents();
								if (waNumber == null || waNumber.equals("")) {
								} else {
									houseEndorTempSchema.setWanumber(waNumber);
								}
								break;
							}
							     case 18: {
                                String othernumber = sheet.getCell(j, i).getContents();
                                if (othernumber == null || othernumber.equals("")) {
                                } else {
                                	houseEndorTempSchema.setOthernumber(othernumber);
                                }
                                break;
                            }
							    case 19: {
                                String kitchennumber = sheet.getCell(j, i).getContents();
                                if (kitchennumber == null || kitchennumber.equals("")) {
                                } else {
                                	houseEndorTempSchema.setKitchennumber(kitchennumber);
                                }
                                break;
                            }
							    case 20: {
                                String phone = sheet.getCell(j, i).getContents();
                                if (phone == null || phone.equals("")) {
                                } else {
                                	houseEndorTempSchema.setPhone(phone);
                                }
                                break;
                            }
							    case 21: {
                                String remark = sheet.getCell(j, i).getContents();
                                if (remark == null || remark.equals("")) {
                                } else {
                                	houseEndorTempSchema.setRemark(remark);
                                }
                                break;
                            }
								case 22: {
                                String flag = sheet.getCell(j, i).getContents();
                                if (flag == null || flag.equals("")) {
                                	flag="";
                                } else {
                                	if("删除".equals(flag)){
                                		flag="D";
                                	}else if("插入".equals(flag)){
                                		flag="I";
                                	}else if("修改".equals(flag)){
                                		flag="U";
                                	}else{
                                		flag="";
                                	}
                                }
                                // Flag is always set when column 22 exists, even to an empty
                                // string. With 22 or fewer columns it is never set.
                                houseEndorTempSchema.setFlag(flag);
                                break;
                            }
                        }

                    }
             	// A record is added only for rows that passed the column 0 check. Skipped rows
             	// leave no gap in the list.
             	bLHouseEndorTemp.setArr(houseEndorTempSchema);
            }
            // The batch number is written to standard error before saving, so it can be found in
            // the log even if save fails.
            System.err.println("code:" + strTempBizNo);
            // Save runs once, after all rows are parsed. A parse error in any row means nothing is
            // saved, and the exception is rethrown to the caller.
            bLHouseEndorTemp.save();

            return bLHouseEndorTemp;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

}
