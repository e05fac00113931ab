package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemHouse;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCargoSchema;
import com.sylarix.prpall.schema.PrpGJBHitemDeviceSchema;
import com.sylarix.prpall.schema.PrpGJBHitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable{

    /**
     * 按批单的批改标志生成货物明细：
     * I 取新保单数据，B/D 取原保单数据，U 新旧数据都取（原数据标志为 u）
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws java.lang.Exception
     * @throws UserException
     */
    private void generatePrpGJBHitemCargo(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                          String strEndorseNo) throws UserException, Exception {

        int i = 0, j = 0;
        PrpGJBHitemCargoSchema prpGJBHitemCargoSchema = null;
        PrpCitemCargoSchema prpOlditemCargoSchema = null;
        PrpCitemCargoSchema prpNewitemCargoSchema = null;
        PrpPitemCargoSchema prpPitemCargoSchema = null;
        BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
        BLPrpCitemCargo blPrpNewitemCargo = new BLPrpCitemCargo();
        BLPrpCitemCargo blPrpOlditemCargo = new BLPrpCitemCargo();

        //按批单号取批改数据
        blPrpPitemCargo.getData(strEndorseNo);
        blPrpNewitemCargo = blNewPolicy.getBLPrpCitemCargo();
        blPrpOlditemCargo = blOldPolicy.getBLPrpCitemCargo();
        if(blPrpPitemCargo != null && blPrpPitemCargo.getSize() > 0) {
            String flag = "";
            for(i=0; i<blPrpPitemCargo.getSize(); i++) {
                prpPitemCargoSchema = blPrpPitemCargo.getArr(i);
                flag = prpPitemCargoSchema.getFlag();

                if(flag == null || !flag.startsWith("I") || blPrpNewitemCargo == null ||
                        blPrpNewitemCargo.getSize() <= 0) {
                    if(flag == null || (!flag.startsWith("B") && !flag.startsWith("D")) || blPrpOlditemCargo == null ||
                            blPrpOlditemCargo.getSize() <= 0) {

                        if( flag != null && flag.startsWith("U")) {
                            if(blPrpNewitemCargo == null || blPrpNewitemCargo.getSize() <= 0 ||
                                    blPrpOlditemCargo == null || blPrpOlditemCargo.getSize() <= 0) {
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHitemCargo endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                            }
                            for(j=0; j<blPrpNewitemCargo.getSize(); j++) {
                                prpNewitemCargoSchema = blPrpNewitemCargo.getArr(j);
                                if(prpNewitemCargoSchema.getItemNo() == null ||
                                        !prpNewitemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                        prpNewitemCargoSchema.getLineNo() == null ||
                                        !prpNewitemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                                    continue;
                                }

                                prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpNewitemCargoSchema, strEndorseNo, flag.substring(0,1));
                                getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                            }
                            for(j=0; j<blPrpOlditemCargo.getSize(); j++) {
                                prpOlditemCargoSchema = blPrpOlditemCargo.getArr(j);
                                if(prpOlditemCargoSchema.getItemNo() == null ||
                                        !prpOlditemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                        prpOlditemCargoSchema.getLineNo() == null ||
                                        !prpOlditemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                                    continue;
                                }
                                prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpOlditemCargoSchema, strEndorseNo, "u");
                                getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                            }
                        } else {
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemCargo endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                        }

                    }
                    else {
                        for(j=0; j<blPrpOlditemCargo.getSize(); j++) {
                            prpOlditemCargoSchema = blPrpOlditemCargo.getArr(j);
                            if(prpOlditemCargoSchema.getItemNo() == null ||
                                    !prpOlditemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                    prpOlditemCargoSchema.getLineNo() == null ||
                                    !prpOlditemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                                continue;
                            }

                            prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpOlditemCargoSchema, strEndorseNo, flag.substring(0,1));
                            getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                        }
                    }
                }
                else {
                    for(j=0; j<blPrpNewitemCargo.getSize(); j++) {
                        prpNewitemCargoSchema = blPrpNewitemCargo.getArr(j);
                        if(prpNewitemCargoSchema.getItemNo() == null ||
                                !prpNewitemCargoSchema.getItemNo().equals(prpPitemCargoSchema.getItemNo()) ||
                                prpNewitemCargoSchema.getLineNo() == null ||
                                !prpNewitemCargoSchema.getLineNo().equals(prpPitemCargoSchema.getLineNo())) {
                            continue;
                        }

                        prpGJBHitemCargoSchema = setPrpGJBHitemCargoSchema(prpNewitemCargoSchema, strEndorseNo, flag.substring(0,1));
                        getBLPrpGJBHitemCargo().setArr(prpGJBHitemCargoSchema);
                    }
                }
            }
        }
    }



    private PrpGJBHitemCargoSchema setPrpGJBHitemCargoSchema(
            PrpCitemCargoSchema prpCitemCargoSchema, String strEndorseNo, String flag) {

        PrpGJBHitemCargoSchema prpGJBHitemCargoSchema = new PrpGJBHitemCargoSchema();

        prpGJBHitemCargoSchema.setPolicyNo(prpCitemCargoSchema.getPolicyNo());
        prpGJBHitemCargoSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemCargoSchema.setRiskCode(prpCitemCargoSchema.getRiskCode());
        prpGJBHitemCargoSchema.setItemNo(prpCitemCargoSchema.getItemNo());
        prpGJBHitemCargoSchema.setLineNo(prpCitemCargoSchema.getLineNo());

        prpGJBHitemCargoSchema.setMarks(prpCitemCargoSchema.getMarks());
        prpGJBHitemCargoSchema.setQuantity(prpCitemCargoSchema.getQuantity());
        prpGJBHitemCargoSchema.setItemDescription(prpCitemCargoSchema.getItemDescription());

        prpGJBHitemCargoSchema.setFlag(prpCitemCargoSchema.getFlag());

        //标志首位替换为批改标志，其余位保留
        if(prpCitemCargoSchema.getFlag() != null && prpCitemCargoSchema.getFlag().length() > 1) {
            prpGJBHitemCargoSchema.setFlag(flag+prpGJBHitemCargoSchema.getFlag().substring(1,prpCitemCargoSchema.getFlag().length()));
        } else {
            prpGJBHitemCargoSchema.setFlag(flag);
        }

        return prpGJBHitemCargoSchema;
    }


    /**
     * 按批单的批改标志生成设备明细：
     * I 取新保单数据，B/D 取原保单数据，U 新旧数据都取（原数据标志为 u）
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws java.lang.Exception
     * @throws UserException
     */
    private void generatePrpGJBHitemDevice(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                           String strEndorseNo) throws UserException, Exception {

        int i = 0, j = 0;
        PrpGJBHitemDeviceSchema prpGJBHitemDeviceSchema = null;
        PrpCitemDeviceSchema prpOlditemDeviceSchema = null;
        PrpCitemDeviceSchema prpNewitemDeviceSchema = null;
        PrpPitemDeviceSchema prpPitemDeviceSchema = null;
        BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
        BLPrpCitemDevice blPrpNewitemDevice = new BLPrpCitemDevice();
        BLPrpCitemDevice blPrpOlditemDevice = new BLPrpCitemDevice();

        //按批单号取批改数据
        blPrpPitemDevice.getData(strEndorseNo);
        blPrpNewitemDevice = blNewPolicy.getBLPrpCitemDevice();
        blPrpOlditemDevice = blOldPolicy.getBLPrpCitemDevice();
        if(blPrpPitemDevice != null && blPrpPitemDevice.getSize() > 0) {
            String flag = "";
            for(i=0; i<blPrpPitemDevice.getSize(); i++) {
                prpPitemDeviceSchema = blPrpPitemDevice.getArr(i);
                flag = prpPitemDeviceSchema.getFlag();

                if(flag == null || !flag.startsWith("I") || blPrpNewitemDevice == null ||
                        blPrpNewitemDevice.getSize() <= 0) {
                    if(flag == null || (!flag.startsWith("B") && !flag.startsWith("D")) ||
                            blPrpOlditemDevice == null || blPrpOlditemDevice.getSize() <= 0) {

                        if( flag != null && flag.startsWith("U")) {
                            if(blPrpNewitemDevice == null || blPrpNewitemDevice.getSize() <= 0 ||
                                    blPrpOlditemDevice == null || blPrpOlditemDevice.getSize() <= 0) {
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHitemDevice endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                            }

                            for(j=0; j<blPrpNewitemDevice.getSize(); j++) {
                                prpNewitemDeviceSchema = blPrpNewitemDevice.getArr(j);
                                if(prpNewitemDeviceSchema.getItemNo() == null ||
                                        !prpNewitemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                                    continue;
                                }

                                prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpNewitemDeviceSchema,
                                        strEndorseNo, flag.substring(0,1));
                                getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                            }
                            for(j=0; j<blPrpOlditemDevice.getSize(); j++) {
                                prpOlditemDeviceSchema = blPrpOlditemDevice.getArr(j);
                                if(prpOlditemDeviceSchema.getItemNo() == null ||
                                        !prpOlditemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                                    continue;
                                }
                                prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpOlditemDeviceSchema,
                                        strEndorseNo, "u");
                                getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                            }
                        } else {
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemDevice endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                        }
                    }
                    else {
                        for(j=0; j<blPrpOlditemDevice.getSize(); j++) {
                            prpOlditemDeviceSchema = blPrpOlditemDevice.getArr(j);
                            if(prpOlditemDeviceSchema.getItemNo() == null ||
                                    !prpOlditemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                                continue;
                            }

                            prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpOlditemDeviceSchema, strEndorseNo, flag.substring(0,1));
                            getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                        }
                    }
                }
                else {
                    for(j=0; j<blPrpNewitemDevice.getSize(); j++) {
                        prpNewitemDeviceSchema = blPrpNewitemDevice.getArr(j);
                        if(prpNewitemDeviceSchema.getItemNo() == null ||
                                !prpNewitemDeviceSchema.getItemNo().equals(prpPitemDeviceSchema.getItemNo())) {
                            continue;
                        }

                        prpGJBHitemDeviceSchema = setPrpGJBHitemDeviceSchema(prpNewitemDeviceSchema, strEndorseNo, flag.substring(0,1));
                        getBLPrpGJBHitemDevice().setArr(prpGJBHitemDeviceSchema);
                    }
                }
            }
        }
    }


    private PrpGJBHitemDeviceSchema setPrpGJBHitemDeviceSchema(
            PrpCitemDeviceSchema prpCitemDeviceSchema, String strEndorseNo, String flag) {

        PrpGJBHitemDeviceSchema prpGJBHitemDeviceSchema = new PrpGJBHitemDeviceSchema();

        prpGJBHitemDeviceSchema.setPolicyNo(prpCitemDeviceSchema.getPolicyNo());
        prpGJBHitemDeviceSchema.setEndorseNo(strEndorseNo);
        prpGJBHitemDeviceSchema.setRiskCode(prpCitemDeviceSchema.getRiskCode());
        prpGJBHitemDeviceSchema.setItemNo(prpCitemDeviceSchema.getItemNo());

        prpGJBHitemDeviceSchema.setDeviceNo(prpCitemDeviceSchema.getDeviceNo());
        prpGJBHitemDeviceSchema.setModel(prpCitemDeviceSchema.getModel());
        prpGJBHitemDeviceSchema.setMakeFactory(prpCitemDeviceSchema.getMakeFactory());
        prpGJBHitemDeviceSchema.setMakeYear(prpCitemDeviceSchema.getMakeYear());
        prpGJBHitemDeviceSchema.setFuelName(prpCitemDeviceSchema.getFuelName());
        prpGJBHitemDeviceSchema.setPreUseTemperature(prpCitemDeviceSchema.getPreUseTemperature());
        prpGJBHitemDeviceSchema.setRealUseTemperature(prpCitemDeviceSchema.getRealUseTemperature());
        prpGJBHitemDeviceSchema.setPreUsePressure(prpCitemDeviceSchema.getPreUsePressure());
        prpGJBHitemDeviceSchema.setRealUsePressure(prpCitemDeviceSchema.getRealUsePressure());
        prpGJBHitemDeviceSchema.setCapacity(prpCitemDeviceSchema.getCapacity());
        prpGJBHitemDeviceSchema.setUseDate(prpCitemDeviceSchema.getUseDate());
        prpGJBHitemDeviceSchema.setUsage(prpCitemDeviceSchema.getUsage());
        prpGJBHitemDeviceSchema.setRemark(prpCitemDeviceSchema.getRemark());
        prpGJBHitemDeviceSchema.setFlag(prpCitemDeviceSchema.getFlag());

        prpGJBHitemDeviceSchema.setDeviceName(prpCitemDeviceSchema.getDeviceName());
        prpGJBHitemDeviceSchema.setMakeDate(prpCitemDeviceSchema.getMakeDate());
        prpGJBHitemDeviceSchema.setHolder(prpCitemDeviceSchema.getHolder());
        prpGJBHitemDeviceSchema.setPawner(prpCitemDeviceSchema.getPawner());
        prpGJBHitemDeviceSchema.setEngineNo(prpCitemDeviceSchema.getEngineNo());
        prpGJBHitemDeviceSchema.setUnderpanNo(prpCitemDeviceSchema.getUnderpanNo());
        prpGJBHitemDeviceSchema.setFrameNo(prpCitemDeviceSchema.getFrameNo());
        prpGJBHitemDeviceSchema.setYearoldRate(prpCitemDeviceSchema.getYearoldRate());
        prpGJBHitemDeviceSchema.setGPS(prpCitemDeviceSchema.getGPS());
        prpGJBHitemDeviceSchema.setDeviceType(prpCitemDeviceSchema.getDeviceType());
        prpGJBHitemDeviceSchema.setProductType(prpCitemDeviceSchema.getProductType());

        prpGJBHitemDeviceSchema.setPolicyNumber(prpCitemDeviceSchema.getPolicyNumber());
        prpGJBHitemDeviceSchema.setPolicyNumberGene(prpCitemDeviceSchema.getPolicyNumberGene());
        prpGJBHitemDeviceSchema.setPolicyProductGene(prpCitemDeviceSchema.getPolicyProductGene());

        //标志首位替换为批改标志，其余位保留
        if(prpCitemDeviceSchema.getFlag() != null && prpCitemDeviceSchema.getFlag().length() > 1) {
            prpGJBHitemDeviceSchema.setFlag(flag+prpCitemDeviceSchema.getFlag().substring(1,prpCitemDeviceSchema.getFlag().length()));
        } else {
            prpGJBHitemDeviceSchema.setFlag(flag);
        }

        return prpGJBHitemDeviceSchema;
    }


    /**
     * 按批单的批改标志生成房屋明细：
     * I 取新保单数据，B/D 取原保单数据，U 新旧数据都取（原数据标志为 u）
     * @param blOldPolicy
     * @param blNewPolicy
     * @param strEndorseNo
     * @throws java.lang.Exception
     * @throws UserException
     */
    private void generatePrpGJBHitemHouse(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,
                                          String strEndorseNo) throws UserException, Exception {

        int i = 0, j = 0;
        PrpGJBHitemHouseSchema prpGJBHitemHouseSchema = null;
        PrpCitemHouseSchema prpOlditemHouseSchema = null;
        PrpCitemHouseSchema prpNewitemHouseSchema = null;
        PrpPitemHouseSchema prpPitemHouseSchema = null;
        BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
        BLPrpCitemHouse blPrpNewitemHouse = new BLPrpCitemHouse();
        BLPrpCitemHouse blPrpOlditemHouse = new BLPrpCitemHouse();

        //按批单号取批改数据
        blPrpPitemHouse.getData(strEndorseNo);
        blPrpNewitemHouse = blNewPolicy.getBLPrpCitemHouse();
        blPrpOlditemHouse = blOldPolicy.getBLPrpCitemHouse();
        if(blPrpPitemHouse != null && blPrpPitemHouse.getSize() > 0) {
            String flag = "";
            for(i=0; i<blPrpPitemHouse.getSize(); i++) {
                prpPitemHouseSchema = blPrpPitemHouse.getArr(i);
                flag = prpPitemHouseSchema.getFlag();

                if(flag == null || !flag.startsWith("I") || blPrpNewitemHouse == null ||
                        blPrpNewitemHouse.getSize() <= 0) {
                    if(flag == null || (!flag.startsWith("B") && !flag.startsWith("D")) || blPrpOlditemHouse == null ||
                            blPrpOlditemHouse.getSize() <= 0) {

                        if( flag != null && flag.startsWith("U")) {
                            if(blPrpNewitemHouse == null || blPrpNewitemHouse.getSize() <= 0 ||
                                    blPrpOlditemHouse == null || blPrpOlditemHouse.getSize() <= 0) {
                                throw new Exception("BLGJBHPolicy function generatePrpGJBHitemHouse endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                            }
                            for(j=0; j<blPrpNewitemHouse.getSize(); j++) {
                                prpNewitemHouseSchema = blPrpNewitemHouse.getArr(j);
                                if(prpNewitemHouseSchema.getItemNo() == null ||
                                        !prpNewitemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                                    continue;
                                }

                                prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpNewitemHouseSchema,
                                        strEndorseNo, flag.substring(0,1));
                                getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                            }
                            for(j=0; j<blPrpOlditemHouse.getSize(); j++) {
                                prpOlditemHouseSchema = blPrpOlditemHouse.getArr(j);
                                if(prpOlditemHouseSchema.getItemNo() == null ||
                                        !prpOlditemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                                    continue;
                                }

                                prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpOlditemHouseSchema,
                                        strEndorseNo, "u");
                                getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                            }
                        } else {
                            throw new Exception("BLGJBHPolicy function generatePrpGJBHitemHouse endorseNo is " + strEndorseNo + " and flag is " + flag + " is Wrong!!");
                        }
                    }
                    else {
                        for(j=0; j<blPrpOlditemHouse.getSize(); j++) {
                            prpOlditemHouseSchema = blPrpOlditemHouse.getArr(j);
                            if(prpOlditemHouseSchema.getItemNo() == null ||
                                    !prpOlditemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                                continue;
                            }

                            prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpOlditemHouseSchema, strEndorseNo, flag.substring(0,1));
                            getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                        }
                    }
                }
                else {
                    for(j=0; j<blPrpNewitemHouse.getSize(); j++) {
                        prpNewitemHouseSchema = blPrpNewitemHouse.getArr(j);
                        if(prpNewitemHouseSchema.getItemNo() == null ||
                                !prpNewitemHouseSchema.getItemNo().equals(prpPitemHouseSchema.getItemNo())) {
                            continue;
                        }

                        prpGJBHitemHouseSchema = setPrpGJBHitemHouseSchema(prpNewitemHouseSchema, strEndorseNo, flag.substring(0,1));
                        getBLPrpGJBHitemHouse().setArr(prpGJBHitemHouseSchema);
                    }
                }
            }
        }
    }
}
