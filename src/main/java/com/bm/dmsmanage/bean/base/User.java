/*
 * Holds one logged-in session's data as a plain serializable bean: a token, a login type, several
 * identifier and text fields, a version string, a page size, and two nested permission holders.
 * The outer class and both nested classes only store and return values through getters and
 * setters, with no checks or derived state. Whatever code fills them decides what each string
 * means. User owns one reference to a CdqxBean, which holds 0/1 menu flags, and one to a SjqxBean,
 * which holds data-permission strings; both references are null until set.
 */
package com.bm.dmsmanage.bean.base;

import java.io.Serializable;

/**
 * Implements Serializable so a whole User can be written out. Java serialization walks every
 * non-transient field, so CdqxBean and SjqxBean must also implement Serializable; otherwise
 * writing a User would throw NotSerializableException.
 */
public class User implements Serializable {

    /**
     * Starts null and nothing here fills it, so getToken returns null until setToken has been
     * called.
     */
    private String token;

    /**
     * An int with no initializer, so it is 0 on a new User; code that branches on it cannot tell
     * an unset value from an explicit 0.
     */
    private int loginType;    //底层分类
    private String ztid;      //公司id
    private String zybm;       //专业编码
    private String zymc;     //专业名称
    private String bbxx;     // 版本信息
    private String appdownport;  //下载地址
    /**
     * Null until setCdqx is called, so a chain such as getCdqx().getKq() throws
     * NullPointerException on a User that never received menu permissions.
     */
    private CdqxBean cdqx; //菜单权限
    /**
     * Null until setSjqx is called; the same null-chain rule as cdqx applies to every SjqxBean
     * getter reached through getSjqx().
     */
    private SjqxBean sjqx; //数据权限
    /**
     * Every new User starts with the literal v1; setVersion replaces it with any value, including
     * null.
     */
    private String version = "v1";
    /**
     * Every new User starts at 10; setPageSize stores any int unchanged, including 0 or a negative
     * number, so a row-offset calculation such as page times 0 would always yield 0.
     */
    private int pageSize = 10;   //每页条数
    /**
     * Held as one String, not a collection; splitting it into entries is left to whoever reads the
     * value.
     */
    private String dbStr;        //分库字符串列表
    /**
     * Like dbStr, a single String whose format is not checked or parsed here.
     */
    private String mkStr;        //模块权限字符串列表

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        // Overwrites the default of 10 with no range check.
        this.pageSize = pageSize;
    }

    public CdqxBean getCdqx() {
        return cdqx;
    }

    /**
     * Stores the reference as given rather than a copy, so later changes to the passed CdqxBean
     * show through this User.
     */
    public void setCdqx(CdqxBean cdqx) {
        this.cdqx = cdqx;
    }

    public SjqxBean getSjqx() {
        return sjqx;
    }

    /**
     * Stores the reference as given, so the caller and this User share one SjqxBean.
     */
    public void setSjqx(SjqxBean sjqx) {
        this.sjqx = sjqx;
    }

    public String getToken() {
        return token;
    }

    /**
     * Replaces the previous token outright; passing null clears it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getZtid() {
        return ztid;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    public String getZybm() {
        return zybm;
    }

    public void setZybm(String zybm) {
        this.zybm = zybm;
    }

    public String getZymc() {
        return zymc;
    }

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }

    public String getBbxx() {
        return bbxx;
    }

    public void setBbxx(String bbxx) {
        this.bbxx = bbxx;
    }

    public String getAppdownport() {
        return appdownport;
    }

    public void setAppdownport(String appdownport) {
        this.appdownport = appdownport;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        // Passing null here removes the v1 default, and getVersion then returns null.
        this.version = version;
    }

    public String getDbStr() {
        return dbStr;
    }

    public void setDbStr(String dbStr) {
        // Stored as given; no parsing or validation of the string happens here.
        this.dbStr = dbStr;
    }

    public String getMkStr() {
        return mkStr;
    }

    public void setMkStr(String mkStr) {
        // Stored as given, with the same lack of parsing as setDbStr.
        this.mkStr = mkStr;
    }

    /**
     * 菜单权限参数 字符0-无 1-有
     */
    public static class CdqxBean implements Serializable {
        /**
         * Fields with no initializer, such as this one, start as null rather than the 0 flag. A
         * check written as "1".equals(getRb()) therefore treats unset as denied, while
         * getRb().equals("1") would throw NullPointerException.
         */
        private String rb;
        /**
         * Fields initialized to 0 start in the denied state of the 0/1 scheme, so a new CdqxBean
         * grants none of these entries until a setter writes 1.
         */
        private String xsckylbqx = "0";  //销售出库业绩分类权限

        private String xsck;
        private String xsdd;
        private String xskd;
        private String tbfx = "0"; //同比分析
        private String lcsp;
        /**
         * Unlike the 0/1 flags, its comment names a choice between two modes, and it has no
         * default, so it starts null.
         */
        private String xskdylb;   //明细或汇总
        private String bmxsdbb;
        private String grxsdbb;
        private String kcslhzb;
        private String xszeydbb;
        private String khxx;     //客户信息
        private String cpxx;     //产品信息
        private String kq;       //考勤
        /**
         * This and the following flag fields all start at 0, so every one of them is denied on a
         * fresh CdqxBean.
         */
        private String cgddqx = "0";   //采购订单权限
        private String cgshqx = "0";   //采购送货
        private String cgshrkqx = "0"; //采购送货入库权限
        private String xwckqx = "0";   //寻物仓库权限
        private String tzckqx = "0";   //调整仓库权限
        private String gzckqx = "0";   //盘点仓库权限
        private String smrk = "0";
        private String smck = "0";
        private String scgxhb = "0";
        private String wcsq = "0";     //外出申请
        private String jbsq = "0";     //加班申请
        private String jjsq = "0";     //旷工申请
        private String gcrw = "0";
        private String gcsgxc = "0";
        private String gczjys = "0";   //工程质检验收
        private String gctz = "0";     //工程变更调整
        private String gcwhd = "0";
        private String whzjys = "0";
        private String ccsq = "0";     //出差申请
        private String txsq = "0";     //填写申请
        private String lsb = "0";      //领薪报
        private String rssp = "0";     //人事审批
        private String rblx = "0";     //日报类型
        private String gzzb = "0";     //工作周报
        private String gzrb = "0";     //工作日报
        private String pgd = "0";      //派工单
        private String pgdsh = "0";    //派工单审核
        private String xsjh = "0";     //施工管理 销售交货
        private String xsbjd = "0";     //销售报价单
        private String jjfa = "0";     //设计 解决方案
        /**
         * Declared last but starts at 0 like the flags above it.
         */
        private String jwjl = "0";     //外勤记录


        /**
         * The getter and setter pairs below follow no field order; each one only reads or writes
         * its own field.
         */
        public String getJwjl() {
            return jwjl;
        }

        /**
         * Stores any string, so a value other than 0 or 1 is kept as is and its meaning is left to
         * the reader.
         */
        public void setJwjl(String jwjl) {
            this.jwjl = jwjl;
        }

        public String getXsjh() {
            return xsjh;
        }

        public void setXsjh(String xsjh) {
            this.xsjh = xsjh;
        }

        public String getXsbjd() {
            return xsbjd;
        }

        public void setXsbjd(String xsbjd) {
            this.xsbjd = xsbjd;
        }

        public String getJjfa() {
            return jjfa;
        }

        public void setJjfa(String jjfa) {
            this.jjfa = jjfa;
        }

        public String getPgd() {
            return pgd;
        }

        public void setPgd(String pgd) {
            this.pgd = pgd;
        }

        public String getPgdsh() {
            return pgdsh;
        }


        public String getGzzb() {
            return gzzb;
        }

        public void setGzzb(String gzzb) {
            this.gzzb = gzzb;
        }

        public String getGzrb() {
            return gzrb;
        }

        public void setGzrb(String gzrb) {
            this.gzrb = gzrb;
        }

        public String getRblx() {
            return rblx;
        }

        public void setRblx(String rblx) {
            this.rblx = rblx;
        }


        public String getCcsq() {
            return ccsq;
        }

        public void setCcsq(String ccsq) {
            this.ccsq = ccsq;
        }

        public String getJbsq() {
            return jbsq;
        }

        public void setJbsq(String jbsq) {
            this.jbsq = jbsq;
        }

        public String getJjsq() {
            return jjsq;
        }

        public void setJjsq(String jjsq) {
            this.jjsq = jjsq;
        }

        public String getLsb() {
            return lsb;
        }

        public void setLsb(String lsb) {
            this.lsb = lsb;
        }

        public String getRssp() {
            return rssp;
        }

        public void setRssp(String rssp) {
            this.rssp = rssp;
        }

        public String getTxsq() {
            return txsq;
        }

        public void setTxsq(String txsq) {
            this.txsq = txsq;
        }

        public String getWcsq() {
            return wcsq;
        }

        public void setWcsq(String wcsq) {
            this.wcsq = wcsq;
        }

        public String getBmxsdbb() {
            return bmxsdbb;
        }

        public void setBmxsdbb(String bmxsdbb) {
            this.bmxsdbb = bmxsdbb;
        }

        public String getCpxx() {
            return cpxx;
        }

        public void setCpxx(String cpxx) {
            this.cpxx = cpxx;
        }

        public String getGrxsdbb() {
            return grxsdbb;
        }

        public void setGrxsdbb(String grxsdbb) {
            this.grxsdbb = grxsdbb;
        }

        public String getKcslhzb() {
            return kcslhzb;
        }

        public void setKcslhzb(String kcslhzb) {
            this.kcslhzb = kcslhzb;
        }

        public String getKhxx() {
            return khxx;
        }

        public void setKhxx(String khxx) {
            this.khxx = khxx;
        }

        /**
         * Starts null because the field has no initializer, unlike the later flags that default to
         * 0.
         */
        public String getKq() {
            return kq;
        }

        public void setKq(String kq) {
            this.kq = kq;
        }

        public String getLcsp() {
            return lcsp;
        }

        public void setLcsp(String lcsp) {
            this.lcsp = lcsp;
        }

        public String getRb() {
            return rb;
        }

        public void setRb(String rb) {
            this.rb = rb;
        }

        /**
         * Reads the menu-side xsck only; the SjqxBean field with the same name is a separate
         * value.
         */
        public String getXsck() {
            return xsck;
        }

        public void setXsck(String xsck) {
            this.xsck = xsck;
        }

        public String getXsdd() {
            return xsdd;
        }

        public void setXsdd(String xsdd) {
            this.xsdd = xsdd;
        }

        public String getXskd() {
            return xskd;
        }

        public void setXskd(String xskd) {
            this.xskd = xskd;
        }

        public String getXskdylb() {
            return xskdylb;
        }

        public void setXskdylb(String xskdylb) {
            this.xskdylb = xskdylb;
        }

        public String getXszeydbb() {
            return xszeydbb;
        }

        public void setXszeydbb(String xszeydbb) {
            this.xszeydbb = xszeydbb;
        }

        public String getCgddqx() {
            return cgddqx;
        }

        public void setCgddqx(String cgddqx) {
            this.cgddqx = cgddqx;
        }

        public String getCgshqx() {
            return cgshqx;
        }

        public void setCgshqx(String cgshqx) {
            this.cgshqx = cgshqx;
        }

        public String getCgshrkqx() {
            return cgshrkqx;
        }

        public void setCgshrkqx(String cgshrkqx) {
            this.cgshrkqx = cgshrkqx;
        }

        public String getXwckqx() {
            return xwckqx;
        }

        public void setXwckqx(String xwckqx) {
            this.xwckqx = xwckqx;
        }

        public String getTzckqx() {
            return tzckqx;
        }

        public void setTzckqx(String tzckqx) {
            this.tzckqx = tzckqx;
        }

        public String getGzckqx() {
            return gzckqx;
        }

        public void setGzckqx(String gzckqx) {
            this.gzckqx = gzckqx;
        }

        public String getTbfx() {
            return tbfx;
        }

        public void setTbfx(String tbfx) {
            this.tbfx = tbfx;
        }

        /**
         * Returns 0 on a new bean because of its field initializer, not null.
         */
        public String getXsckylbqx() {
            return xsckylbqx;
        }

        public void setXsckylbqx(String xsckylbqx) {
            this.xsckylbqx = xsckylbqx;
        }

        /**
         * Starts at 0, so scanning-related checks on a fresh bean see the denied state.
         */
        public String getSmrk() {
            return smrk;
        }

        public void setSmrk(String smrk) {
            this.smrk = smrk;
        }

        public String getSmck() {
            return smck;
        }

        public void setSmck(String smck) {
            this.smck = smck;
        }

        public String getScgxhb() {
            return scgxhb;
        }

        public void setScgxhb(String scgxhb) {
            this.scgxhb = scgxhb;
        }

        public String getGcrw() {
            return gcrw;
        }

        public void setGcrw(String gcrw) {
            this.gcrw = gcrw;
        }

        public String getGcsgxc() {
            return gcsgxc;
        }

        public void setGcsgxc(String gcsgxc) {
            this.gcsgxc = gcsgxc;
        }

        public String getGczjys() {
            return gczjys;
        }

        public void setGczjys(String gczjys) {
            this.gczjys = gczjys;
        }

        public String getGctz() {
            return gctz;
        }

        public void setGctz(String gctz) {
            this.gctz = gctz;
        }

        public String getGcwhd() {
            return gcwhd;
        }

        public void setGcwhd(String gcwhd) {
            this.gcwhd = gcwhd;
        }

        /**
         * Returns 0 until setWhzjys is called.
         */
        public String getWhzjys() {
            return whzjys;
        }

        public void setWhzjys(String whzjys) {
            this.whzjys = whzjys;
        }
    }

    /**
     * 数据权限参数
     */
    public static class SjqxBean implements Serializable {
        /**
         * None of these fields has an initializer, unlike most CdqxBean flags, so every value here
         * is null on a new SjqxBean until it is set.
         */
        private String cbjck;
        private String csjck;

        private String glysc;
        private String jwjlbj;
        private String jwjlsc;
        private String khbj;
        private String khsc;
        private String spbj;
        private String spsc;
        /**
         * Shares the name xsck with a CdqxBean field, but the two are separate fields on separate
         * objects; setting one leaves the other unchanged.
         */
        private String xsck;
        /**
         * The numbered pairs xsddsh1/xsddsh2 and xskdsh1/xskdsh2 are stored independently; nothing
         * here ties the second value to the first.
         */
        private String xsddsh1;
        private String xsddsh2;
        private String xskdsh1;
        private String xskdsh2;

        /**
         * Returns null until setCbjck is called, since no default exists.
         */
        public String getCbjck() {
            return cbjck;
        }

        public void setCbjck(String cbjck) {
            this.cbjck = cbjck;
        }

        public String getCsjck() {
            return csjck;
        }

        public void setCsjck(String csjck) {
            this.csjck = csjck;
        }

        public String getGlysc() {
            return glysc;
        }

        public void setGlysc(String glysc) {
            this.glysc = glysc;
        }

        public String getJwjlbj() {
            return jwjlbj;
        }

        public void setJwjlbj(String jwjlbj) {
            this.jwjlbj = jwjlbj;
        }

        public String getJwjlsc() {
            return jwjlsc;
        }

        public void setJwjlsc(String jwjlsc) {
            this.jwjlsc = jwjlsc;
        }

        public String getKhbj() {
            return khbj;
        }

        public void setKhbj(String khbj) {
            this.khbj = khbj;
        }

        public String getKhsc() {
            return khsc;
        }

        public void setKhsc(String khsc) {
            this.khsc = khsc;
        }

        public String getSpbj() {
            return spbj;
        }

        public void setSpbj(String spbj) {
            this.spbj = spbj;
        }

        public String getSpsc() {
            return spsc;
        }

        public void setSpsc(String spsc) {
            this.spsc = spsc;
        }

        public String getXsck() {
            return xsck;
        }

        /**
         * Writes only this data-permission xsck, leaving CdqxBean.setXsck's field untouched.
         */
        public void setXsck(String xsck) {
            this.xsck = xsck;
        }

        public String getXsddsh1() {
            return xsddsh1;
        }

        public void setXsddsh1(String xsddsh1) {
            this.xsddsh1 = xsddsh1;
        }

        public String getXsddsh2() {
            return xsddsh2;
        }

        public void setXsddsh2(String xsddsh2) {
            this.xsddsh2 = xsddsh2;
        }

        public String getXskdsh1() {
            return xskdsh1;
        }

        public void setXskdsh1(String xskdsh1) {
            this.xskdsh1 = xskdsh1;
        }

        public String getXskdsh2() {
            return xskdsh2;
        }

        /**
         * Stored without regard to xskdsh1; either field may be set alone.
         */
        public void setXskdsh2(String xskdsh2) {
            this.xskdsh2 = xskdsh2;
        }
    }
}
