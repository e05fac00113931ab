/*
 * Exports a proposal's or policy's insured, beneficiary and coverage details into a temporary
 * Excel file built from a per-risk template. The constructor only stores the business type and
 * number. execute loads the business record and indexes its insured, insured-nature and item-kind
 * rows in hash tables. It then fills one sheet row per beneficiary by joining those tables.
 * getFile hands back the result, and setValue creates rows and cells on demand while the two name
 * helpers turn codes into Chinese labels.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * <p>Title: 下载险别信息</p>
 */
public class UIItemKindDownload {
    //分隔符
    private static final String SEPERATOR = "^";
    //每个sheet里的最大行数
    private final static int ROWS_PER_SHEET = 5000;
    //业务类型
    private String bizType;
    //业务编号(可以是保单或投保单号)
    private String bizNo;
    //临时Excel文件句柄
    private File file;

    /**
     * 构造函数
     * @param bizType String
     * @param bizNo String
     */
    public UIItemKindDownload(String bizType, String bizNo) {
        // Only stores the arguments; nothing is loaded until execute runs, and bizType must be
        // non-null because execute calls equals on it.
        this.bizType = bizType;
        this.bizNo = bizNo;
    }

    /**
     * 执行下载
     * @throws Exception
     */
    public void execute() throws Exception {
        
        HSSFWorkbook wb = null;
        FileOutputStream fos = null;
        // Beneficiary records collected here drive the output: one spreadsheet row is written per
        // entry, in the order they appear in the insured list.
        ArrayList benifitList = new ArrayList();
        // Lookup tables filled below: insured and insured-nature records keyed by serial number,
        // and item kinds keyed by family number, separator and kind code.
        Hashtable insuredHash = new Hashtable();
        Hashtable insuredNatureHash = new Hashtable();
        Hashtable itemKindHash = new Hashtable();
        // Risk code of the first main record; it selects both the template file and whether any
        // data rows are filled.
        String riskCode = "";
        //根据业务类型定义业务实体相应变量
        if (bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))) {
                // A bizType equal to the configured proposal type loads a proposal; every other
                // value falls through to the policy branch below.
                BLProposal blProposal = new BLProposal();
                blProposal.getData(bizNo);
                riskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
                PrpTinsuredSchema insuredSchema = null;
                BLPrpTinsured blPrpTinsured = blProposal.getBLPrpTinsured();
                for (int i = 0; i < blPrpTinsured.getSize(); i++) {
                    insuredSchema = blPrpTinsured.getArr(i);
                    // Records flagged 9 are queued for the row list, and records flagged 1 become
                    // lookup targets by serial number. Any other flag is dropped, and a later
                    // record with the same serial number replaces an earlier one in the table.
                    if (insuredSchema.getInsuredFlag().equals("9")) {
                       benifitList.add(insuredSchema);
                   } else if (insuredSchema.getInsuredFlag().equals("1")) {
                       insuredHash.put(insuredSchema.getSerialNo(), insuredSchema);//序号为key
                   }
               }
               BLPrpTinsuredNature blPrpTinsuredNature = blProposal.getBLPrpTinsuredNature();
               PrpTinsuredNatureSchema insuredNatureSchema = null;
               for (int i = 0; i < blPrpTinsuredNature.getSize(); i++) {
                   insuredNatureSchema = blPrpTinsuredNature.getArr(i);
                   // Nature records are keyed by the same serial number as insured records, so
                   // each insured's sex, birthday and age can be found from that number.
                   insuredNatureHash.put(insuredNatureSchema.getSerialNo(), insuredNatureSchema);
               }
               BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();
               PrpTitemKindSchema itemKindSchema = null;
               for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
                   // Key example: family number 3 with kind code 001 gives 3^001, the same string
                   // the 2714 branch later builds from an insured's serial number.
                   itemKindSchema = blPrpTitemKind.getArr(i);
                   //hashtable中以(FAMILY_NO^KIND_CODE)为key
                   itemKindHash.put((itemKindSchema.getFamilyNo()) + SEPERATOR + itemKindSchema.getKindCode(), itemKindSchema);
               }
        }
        else{
                // Mirrors the proposal branch, filling the same three tables from the policy's
                // records.
                BLPolicy blPolicy = new BLPolicy();
                blPolicy.getData(bizNo);
                riskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
                PrpCinsuredSchema insuredSchema = null;
                BLPrpCinsured blPrpCinsured = blPolicy.getBLPrpCinsured();
                for (int i = 0; i < blPrpCinsured.getSize(); i++) {
                    insuredSchema = blPrpCinsured.getArr(i);
                    if (insuredSchema.getInsuredFlag().equals("9")) {
                        benifitList.add(insuredSchema);
                    } else if (insuredSchema.getInsuredFlag().equals("1")) {
                        insuredHash.put(insuredSchema.getSerialNo(), insuredSchema); //序号为key
                    }
                }
                BLPrpCinsuredNature blPrpCinsuredNature = blPolicy.getBLPrpCinsuredNature();
                PrpCinsuredNatureSchema insuredNatureSchema = null;
                for (int i = 0; i < blPrpCinsuredNature.getSize(); i++) {
                    insuredNatureSchema = blPrpCinsuredNature.getArr(i);
                    insuredNatureHash.put(insuredNatureSchema.getSerialNo(), insuredNatureSchema);
                }
                BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
                PrpCitemKindSchema itemKindSchema = null;
                for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                    itemKindSchema = blPrpCitemKind.getArr(i);
                    itemKindHash.put((itemKindSchema.getFamilyNo()) + SEPERATOR + itemKindSchema.getKindCode(), itemKindSchema);
                }
            }
        //生成临时Excel文件
        file = File.createTempFile(this.bizNo, ".xls");
        try {
        	// The template is read from the classpath relative to UIDownloadData and named as risk
        	// code plus ItemKindFormat.xlt, e.g. 2714ItemKindFormat.xlt.
        	POIFSFileSystem fs = new POIFSFileSystem(UIDownloadData.class.getResourceAsStream(riskCode+"ItemKindFormat.xlt"));
            wb = new HSSFWorkbook(fs);
            int sheetIndex = 0;
            // sheetIndex always points at the next sheet to use, so after this post-increment it
            // is 1, ready for the first rollover.
            HSSFSheet st = wb.getSheetAt(sheetIndex++);
            // Writing starts at row 1, leaving row 0 of each sheet as the template has it.
            int row = 1;
            // Only this risk code fills data rows; for any other code the template is saved with
            // no rows added.
            if(riskCode.equals("2714"))
            {
                for (Iterator iter = benifitList.iterator(); iter.hasNext(); ) {
                    PrpTinsuredSchema benifit = (PrpTinsuredSchema) iter.next();
                    //确定是否是新的sheet
                    if (row > ROWS_PER_SHEET) {
                        // Each sheet holds rows 1 to 5000: the 5001st beneficiary moves to row 1
                        // of the second sheet, so the template must already contain enough sheets
                        // for the beneficiary count.
                        st = wb.getSheetAt(sheetIndex++);
                        row = 1;
                    }
                    // The beneficiary's related serial number links it back to its insured;
                    // several beneficiaries of one insured each get a row repeating that insured's
                    // columns.
                    PrpTinsuredSchema insured = (PrpTinsuredSchema)insuredHash.get(benifit.getRelateSerialNo());

                    //被保险人
                    setValue(st, row, 0, insured.getInsuredCode());
                    setValue(st, row, 1, insured.getInsuredName());
                    setValue(st, row, 2, getIdentifyTypeName(insured.getIdentifyType()));
                    setValue(st, row, 3, insured.getIdentifyNumber());
                    setValue(st, row, 4, insured.getOccupationCode());
                    setValue(st, row, 5, insured.getInsuredAddress());
                    //被保险人的性别、生日、年龄
                    PrpTinsuredNatureSchema insuredNature = (PrpTinsuredNatureSchema)insuredNatureHash.get(insured.getSerialNo());
                    // Columns 6 to 8 come from the nature record with the same serial number as
                    // the insured.
                    setValue(st, row, 6, getSexName(insuredNature.getSex()));
                    setValue(st, row, 7, insuredNature.getBirthday());
                    setValue(st, row, 8, insuredNature.getAge());
                    //受益人
                    setValue(st, row, 9, benifit.getInsuredName());
                    setValue(st, row, 10, getIdentifyTypeName(benifit.getIdentifyType()));
                    setValue(st, row, 11, benifit.getIdentifyNumber());
                    setValue(st, row, 12, benifit.getBenefitRate());
                    //险别001
                    String key = (insured.getSerialNo()) + SEPERATOR + "001";
                    // Columns 13 to 24 hold amount, rate and premium for kinds 001 to 004 in
                    // three-column groups; a kind missing for this insured leaves its group blank.
                    PrpTitemKindSchema itemKind = (PrpTitemKindSchema)itemKindHash.get(key);
                    if (itemKind != null) {
                        setValue(st, row, 13, itemKind.getAmount());
                        setValue(st, row, 14, itemKind.getRate());
                        setValue(st, row, 15, itemKind.getPremium());
                    }

                    //险别002
                    key = (insured.getSerialNo()) + SEPERATOR + "002";
                    itemKind = (PrpTitemKindSchema)itemKindHash.get(key);
                    if (itemKind != null) {
                        setValue(st, row, 16, itemKind.getAmount());
                        setValue(st, row, 17, itemKind.getRate());
                        setValue(st, row, 18, itemKind.getPremium());
                    }
                    //险别003
                    key = (insured.getSerialNo()) + SEPERATOR + "003";
                    itemKind = (PrpTitemKindSchema)itemKindHash.get(key);
                    if (itemKind != null) {
                        setValue(st, row, 19, itemKind.getAmount());
                        setValue(st, row, 20, itemKind.getRate());
                        setValue(st, row, 21, itemKind.getPremium());
                    }

                    //险别004
                    key = (insured.getSerialNo()) + SEPERATOR + "004";
                    itemKind = (PrpTitemKindSchema)itemKindHash.get(key);
                    if (itemKind != null) {
                        setValue(st, row, 22, itemKind.getAmount());
                        setValue(st, row, 23, itemKind.getRate());
                        setValue(st, row, 24, itemKind.getPremium());
                    }
        
                    row++;
                }
            }
            // The output stream is opened only after the rows are filled; the finally block then
            // writes the workbook into it and closes it.
            fos = new FileOutputStream(file);
        }
        catch (Exception e) {
            throw e;
        }
        finally {
            if (wb != null) {
                wb.write(fos);
            }
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * 设置单元格的值
     * @param st Sheet
     * @param rowIndex int
     * @param columnIndex int
     * @param value String
     */
    public static void setValue(HSSFSheet st, int rowIndex, int columnIndex,
                                String value) {
        // Null becomes an empty string, so every call writes a cell and replaces any template
        // value there.
        if (value == null) {
            value = "";
        }
        // Existing template rows and cells are reused so their formatting stays; only missing ones
        // are created.
        HSSFRow row = st.getRow(rowIndex);
        if (row == null) {
            row = st.createRow(rowIndex);
        }
        HSSFCell cell = row.getCell((short) columnIndex);
        if (cell == null) {
            cell = row.createCell((short) columnIndex);
        }
        // UTF-16 encoding is set so Chinese names and labels are stored intact in the cell.
        cell.setEncoding(HSSFCell.ENCODING_UTF_16);
        cell.setCellValue(value);
    }

    /**
     * 将证件类型代码转换成中文描述
     * @param identifyTypeCode 证件类型代码
     * @return 证件类型中文名称
     */
    private String getIdentifyTypeName(String identifyTypeCode) {
        // Codes 01 to 06 map to fixed labels; null, empty or any other code yields the label for
        // other.
        String identifyTypeName = "";
        if (identifyTypeCode == null) {
            identifyTypeCode = "";
        }
        if (identifyTypeCode.equals("01")) {
            identifyTypeName = "身份证";
        } else if (identifyTypeCode.equals("02")) {
            identifyTypeName = "户口薄";
        } else if (identifyTypeCode.equals("03")) {
            identifyTypeName = "护照";
        } else if (identifyTypeCode.equals("04")) {
            identifyTypeName = "军官证";
        } else if (identifyTypeCode.equals("05")) {
            identifyTypeName = "驾驶执照";
        } else if (identifyTypeCode.equals("06")) {
            identifyTypeName = "返乡证";
        } else {
            identifyTypeName = "其它";
        }
        return identifyTypeName;
    }

    /**
     * 将性别代码转换成中文描述
     * @param sexCode 性别代码
     * @return 性别中文名称
     */
    private String getSexName(String sexCode) {
        // Codes 1 and 2 map to the two sex labels; null or any other code yields the label for
        // other.
        String sexName = "";
        if (sexCode == null) {
            sexCode = "";
        }
        if (sexCode.equals("1")) {
            sexName = "男";
        } else if (sexCode.equals("2")) {
            sexName = "女";
        } else {
            sexName = "其它";
        }
        return sexName;
    }

    /**
     * Null until execute has created the temporary file; nothing in this class deletes that file.
     */
    public File getFile() {
        return file;
    }
}
