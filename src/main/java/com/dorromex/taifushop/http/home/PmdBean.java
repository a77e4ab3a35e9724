package com.dorromex.taifushop.http.home;

/**
 * The news marquee of the home and shop pages: cat_info is its article category (a tap on more
 * opens the help list of that category); ArticleListBean is one of its articles.
 */
public class PmdBean {
    private CatInfoBean cat_info;

    public CatInfoBean getCat_info() {
        return cat_info;
    }

    public void setCat_info(CatInfoBean cat_info) {
        this.cat_info = cat_info;
    }

    public static class CatInfoBean {
        private int cat_id;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }
    }

    public static class ArticleListBean {
        private int article_id;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }
    }
}
