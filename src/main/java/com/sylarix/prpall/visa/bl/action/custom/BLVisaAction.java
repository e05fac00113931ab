package com.sylarix.prpall.visa.bl.action.custom;

/**
 * 单证业务动作 (custom): the visa actions of the invoice printing; the pre-invoice facade creates
 * one but calls none of them.
 */
public class BLVisaAction {
}
