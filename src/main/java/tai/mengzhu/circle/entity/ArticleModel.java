/*
 * Supplies three fixed, in-memory lists of entries. Each entry holds a title, an image address, a
 * short description and a path to a text file. Each static factory builds a new ArrayList of ten
 * entries in a set order, so an entry's list index is one less than the number in its file path.
 * The three lists share no state and need no call order. Each call gives equal but separate
 * objects, so a caller may add to, remove from or edit its list without changing what later calls
 * return.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder. It implements Serializable, and every field is a String, so the whole object
 * can be written through Java serialization, for example to pass an entry between components.
 */
public class ArticleModel implements Serializable {

    /**
     * Headline shown for the entry; every factory here fills it with a non-empty string.
     */
    public String title;
    /**
     * Absolute http or https address of a picture. Values are used as given, including any query
     * string, and nothing here fetches or checks them.
     */
    public String img;
    /**
     * Short text under the title. For the two news lists it is a summary, but for the entries of
     * getData1 it is a street location.
     */
    public String des;
    /**
     * Despite its name, this holds a relative path of the form folder/N.txt, not a web address.
     * The folder names the list and N runs from 1 to 10.
     */
    public String url;

    /**
     * Stores the four arguments unchanged, in the order title, image, description, path; nothing
     * is checked, so nulls are accepted.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Builds the first list, whose entries point into the 税务资讯 folder. Position i of the returned
     * list (0 to 9) has path 税务资讯/(i+1).txt, so index 3 maps to 税务资讯/4.txt.
     */
    public static List<ArticleModel> getData() {
        // A fresh list is made per call, so changes a caller makes never reach the next caller.
        List<ArticleModel> models = new ArrayList<>();
        // Arguments follow the constructor order. Because all four parameters are Strings, a
        // swapped image and path would still compile, so the order has to be checked by eye in
        // every entry below.
        models.add(new ArticleModel("什么是税务稽查？它的重要性体现在哪里？",
                "https://pics2.baidu.com/feed/38dbb6fd5266d016190324431d2c600935fa355c.jpeg@f_auto?token=c2568682cda71f3173bffd5948c9fe03",
                "在我们日常生活中，税收是一个不可或缺的话题，它关乎国家的发展、社会的稳定以及每个人的切身利益。",
                "税务资讯/1.txt"));
        models.add(new ArticleModel("遇到税务稽查怎么办？别慌！掌握这七点就够了",
                "https://pics4.baidu.com/feed/fd039245d688d43f46461547cd0c7f100ff43bb2.jpeg@f_auto?token=9ee0a3b1314fb0b72bbd957b27d2668e",
                "当企业收到税务稽查通知时，很多负责人会感到紧张焦虑，但越是这种时候，越需要冷静应对。",
                "税务资讯/2.txt"));
        models.add(new ArticleModel("个人所得税税务稽查要点",
                "https://pics1.baidu.com/feed/2934349b033b5bb56c66f680b0339d37b700bc0e.jpeg@f_auto?token=1fe9fd3484c2284c64994606eb99fec2",
                "个人所得税税务稽查是税收征管中不可或缺的一环，它确保了税收的公平性和合法性，维护了国家税收秩序的稳定。",
                "税务资讯/3.txt"));
        models.add(new ArticleModel("增值税法条例公开征意见，三大看点为何牵动38%税收？",
                "https://pics1.baidu.com/feed/b7fd5266d016092453e12799fb8032f7e4cd3484.jpeg@f_auto?token=5583fdddab69fbbebbdc684e99b7c86d",
                "2025年8月11日，中国财政部与税务总局联手抛出《中华人民共和国增值税法实施条例（征求意见稿）》，向社会公开征求意见。",
                "税务资讯/4.txt"));
        models.add(new ArticleModel("什么是税负 怎么计算",
                "https://pics7.baidu.com/feed/dc54564e9258d109b038cbe0c14ef7b26d814daf.jpeg@f_auto?token=aa989f57d1d36edcf304794ac46de145",
                "税负是指企业或个人因国家征税而产生的经济负担，通常以税收负担率的形式来表示。",
                "税务资讯/5.txt"));
        models.add(new ArticleModel("一文读懂财税知识：税收的基础与企业应对",
                "https://pics7.baidu.com/feed/5882b2b7d0a20cf42fabeb4c5a8e4c3badaf99f9.jpeg@f_auto?token=5905c66b8a133839f563ab2dc8c5e056",
                "在经济生活中，财税知识贯穿于企业运营和个人生活的方方面面。无论是企业的创立、经营，还是个人的收入与消费，都与财税紧密相连。",
                "税务资讯/6.txt"));
        models.add(new ArticleModel("个人所得税怎么征收一文读懂！个人所得税征收全解析",
                "https://pics4.baidu.com/feed/72f082025aafa40f18751aa38206974079f0198a.jpeg@f_auto?token=f568058919aebc595161d707e088cd3f",
                "从工资到投资，每一笔收入都被\"无形管家\"精准调节：累进税率让高收入者多担税负，支撑教育医疗的税款正构建更公平社会，您每月代扣的个税都在为美好生活铺路。",
                "税务资讯/7.txt"));
        models.add(new ArticleModel("最新个税扣税标准及计算方法详解：手把手教你精准计算应纳税额",
                "https://pics0.baidu.com/feed/a8014c086e061d95eccd4c6063b6dede63d9cab5.jpeg@f_auto?token=9ebc0cb1ac4dbb2529869ef664aa6cbd",
                "2025年个税起征点仍为5000元/月，合理运用专项附加扣除，月薪1万元最低仅需缴30元，年终奖单独计税或合并计税可灵活选择，最大化扣除项是关键。",
                "税务资讯/8.txt"));
        models.add(new ArticleModel("申请成为高新技术企业有哪些好处？如何申请？",
                "https://pics5.baidu.com/feed/d8f9d72a6059252db50b98b6c297492b5bb5b905.jpeg@f_auto?token=417b18f1c0073ee9b7eef8a8de51223b",
                "高新技术企业认定是国家为促进企业科技转型、提升企业创新能力而设立的一项重要制度。被认定为高新技术企业，能为企业带来多方面显著好处，涉及政策优惠、品牌形象、市场竞争力等领域。",
                "税务资讯/9.txt"));
        models.add(new ArticleModel("2023年一般纳税人企业所得税怎么征收",
                "https://pics6.baidu.com/feed/5366d0160924ab1891da72c4197de1c079890b8c.jpeg@f_auto?token=b9100645e42608bdb8f68f0e1fe9cfe8",
                "企业所得税是对企业经营所得征收的一种税。企业所得税的征收对象是企业的经营利润。",
                "税务资讯/10.txt"));
        // Always returns ten elements, never an empty list.
        return models;
    }

    /**
     * Builds the second list, pointing into the 税务网点 folder. Each title names a service office and
     * des holds its location, so a screen that shows des here shows a place rather than a summary.
     * Index-to-path mapping follows the same rule, with index 0 giving 税务网点/1.txt.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> models = new ArrayList<>();
        models.add(new ArticleModel("长沙县税务局第一税务分局",
                "https://img2.baidu.com/it/u=2463659762,160955793&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=571",
                "长沙县星沙街道望仙路93号",
                "税务网点/1.txt"));
        models.add(new ArticleModel("北京市大兴区税务局清源税务所",
                "https://img1.baidu.com/it/u=2876049224,4022303194&fm=253&fmt=auto&app=138&f=JPEG?w=683&h=445",
                "北京市大兴区清源路11-1号",
                "税务网点/2.txt"));
        models.add(new ArticleModel("国家税务总局北京市石景山区税务局",
                "https://img2.baidu.com/it/u=1144633389,3334402693&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667",
                "城兴街255号中海大厦A座1层",
                "税务网点/3.txt"));
        models.add(new ArticleModel("国家税务总局北京市密云区税务局",
                "https://img1.baidu.com/it/u=1710159974,3964528119&fm=253&fmt=auto&app=138&f=JPEG?w=607&h=442",
                "密云区鼓楼东大街15号",
                "税务网点/4.txt"));
        models.add(new ArticleModel("国家税务总局广东省税务局",
                "https://img0.baidu.com/it/u=2089437427,3692886102&fm=253&fmt=auto&app=138&f=JPEG?w=281&h=500",
                "广州市天河区珠江新城花城大道767号",
                "税务网点/5.txt"));
        models.add(new ArticleModel("国家税务总局广州市税务局",
                "https://img0.baidu.com/it/u=633472380,2102090848&fm=253&fmt=auto&app=138&f=JPEG?w=738&h=500",
                "广州市天河区华夏路3号",
                "税务网点/6.txt"));
        models.add(new ArticleModel("税务总局上海市税务局",
                "https://img1.baidu.com/it/u=2947402353,3387881647&fm=253&fmt=auto&app=138&f=JPEG?w=737&h=500",
                "上海市徐汇区肇嘉浜路800号",
                "税务网点/7.txt"));
        models.add(new ArticleModel("税务总局上海市静安区税务局",
                "https://img0.baidu.com/it/u=404255744,581644399&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889",
                "上海市静安区中山北路198号",
                "税务网点/8.txt"));
        // This is the only entry in this list whose image address carries no query string, so it
        // has no width or height parameters.
        models.add(new ArticleModel("中国税务(原深圳市保税区地方税务局)办税服务厅",
                "https://lbsugc.cdn.bcebos.com/images/B5f65eb1128af1ae27.jpeg",
                "深圳市福田区八卦二路613栋",
                "税务网点/9.txt"));
        models.add(new ArticleModel("国家税务总局深圳市福田区税务局办税服务厅",
                "https://img1.baidu.com/it/u=904153199,2472963832&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667",
                "深圳市福田区竹子林紫竹六道6号",
                "税务网点/10.txt"));
        // Ten entries, the same count as the other two lists.
        return models;
    }

    /**
     * Builds the third list, pointing into the 社保资讯 folder, with the same ten-entry layout; for
     * example, the last element, index 9, carries path 社保资讯/10.txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> models = new ArrayList<>();
        models.add(new ArticleModel("“9月1日社保新规”的澄清与解读",
                "https://pics7.baidu.com/feed/060828381f30e9245a78580eb1f425161c95f73b.jpeg@f_auto?token=6e37e7a21748b088def828654e6b4ca0",
                "近日，最高人民法院发布了《关于审理劳动争议案件适用法律问题的解释（二）》（以下简称“解释（二）”），这一司法解释将于9月1日正式施行。",
                "社保资讯/1.txt"));
        models.add(new ArticleModel("“社保新规”会带来哪些影响，长期养老医疗保障将大幅提升",
                "https://pic.rmb.bdstatic.com/bjh/news/b86b356de53775b623d8e689f9fe2f65.png",
                "社保新规强制企业缴纳社保，短期减少员工收入但长期保障显著：养老金替代率提升25%，医保报销比例从50%跃至70%。",
                "社保资讯/2.txt"));
        models.add(new ArticleModel("注意 这3类人“社保无效”，就算交满15年也没用，已参保抓紧停止",
                "https://pics6.baidu.com/feed/d833c895d143ad4b1732a2ba92e31fbfa50f0699.jpeg@f_auto?token=2f3d40fb4e98e35b0d4bc995ffb024bd",
                "每月工资单上那一栏栏的社保扣款，牵动着中国9.9亿参保人的心。2025年全国社保基金规模已突破2.7万亿元，平均每个中国人都在为未来的保障投入真金白银。",
                "社保资讯/3.txt"));
        models.add(new ArticleModel("灵活就业人员要注意：个人缴纳社保之前，这3件事一定要弄清楚",
                "https://pics5.baidu.com/feed/8b82b9014a90f6033c736f61959df70bb151ed71.jpeg@f_auto?token=8dd17de6d5c3cb8d0cd2bc1f798b97f6",
                "2025年，我国灵活就业人员数量已突破2.5亿，这个庞大群体中有自由职业者、网店店主、外卖骑手、网约车司机等多种职业。",
                "社保资讯/4.txt"));
        models.add(new ArticleModel("没单位个人社保怎么买？详细指南来了！",
                "https://pics4.baidu.com/feed/b21bb051f8198618e2235850254e69638ad4e636.jpeg@f_auto?token=45df31d594e14dbc298b1ac5c8870e89",
                "灵活就业人员可参加职工社保，城乡居民有专属社保，代理机构需谨慎选择。携带身份证、户口本等材料，按当地标准缴费，多缴多得。法律保障权益，政策动态调整影响待遇。",
                "社保资讯/5.txt"));
        models.add(new ArticleModel("员工主动放弃社保，离职后反悔索赔，法院这样判！",
                "https://pics3.baidu.com/feed/37d3d539b6003af38daa1334815431531138b6e5.jpeg@f_auto?token=2d3fd8bc69bd9718311b024deb308006",
                "员工自愿放弃社保？法院判决：企业必须补缴！社保是法定义务，任何‘自愿协议’均无效。省下的社保钱，可能是未来的大雷。",
                "社保资讯/6.txt"));
        // Full-width quotation marks in titles and descriptions are ordinary characters. Only
        // plain double quotes need a backslash escape, as in this description and in the one at
        // index 6 of getData.
        models.add(new ArticleModel("“自愿放弃社保”？法院说不行！公司照样要补缴+赔偿！",
                "https://pics7.baidu.com/feed/8c1001e93901213ff6159fa848ec19c12f2e95bf.jpeg@f_auto?token=ae4d95acfdf83a6efebc6ea124a39430",
                "自愿放弃社保\"声明在法律上无效！公司必须依法缴纳社保，员工可要求补缴或索赔。法院判例明确：签字不能豁免公司责任，维权路径要选对——补缴找社保局，索赔需明确解除理由。",
                "社保资讯/7.txt"));
        models.add(new ArticleModel("人社部明确，员工自愿放弃社保，将向单位追责，来看看如何做？",
                "https://pics7.baidu.com/feed/242dd42a2834349bba564fc3309f9bc037d3beac.jpeg@f_auto?token=0d45d7e9ab41f55526633a6636bf8903",
                "有很多工作单位为了降低用工成本，他往往让自己的在职员工，签订一份所谓的放弃社保的协议书。以为这样做了就能够免责，就能够不用再去给员工缴纳社保，那么真的是这样子的吗？",
                "社保资讯/8.txt"));
        models.add(new ArticleModel("湖南2024年社保基数暂定为4053元，个人交多少？",
                "https://pics4.baidu.com/feed/9345d688d43f8794db8fa5a2c9f350f91ad53a3b.jpeg@f_auto?token=95461f8c2bbb22c354c2323b637dce97",
                "近日，湖南省政府宣布，自2024年起，职工社保基数的上下限将调整为4053元/月至20265元/月。这一新标准旨在更好地保障职工的社保权益，同时也有利于促进社会公平和稳定。",
                "社保资讯/9.txt"));
        models.add(new ArticleModel("离职了社保怎么自己交社保",
                "https://pics6.baidu.com/feed/0b46f21fbe096b6316d6f6640dae4f4beaf8ac60.jpeg@f_auto?token=0b1b902bfdd99de83bf86eeff05373e7",
                "2025年社保断缴后果严重：看病自费、购房落户资格清零！灵活就业参保每月省683元，还能领最高600元补贴，手把手教你避开代缴跑路、基数选择等四大巨坑，失业期间月支出直降1680元",
                "社保资讯/10.txt"));
        // The returned list keeps insertion order, which matches the numbering of the file paths.
        return models;
    }
}
