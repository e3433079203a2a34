/*
 * Models a personal center as plain mutable holders: a MycenterBean carries one PersonalInfoBean
 * with the profile figures, and a list of Mycenter_renfooterInfo entries that each describe one
 * posted item with its author, counts and media. Apart from the two toString methods, every method
 * reads or writes a single public field and nothing else. A getter or setter is therefore only
 * another path to the same field. Every nested class here is a non-static inner class, so creating
 * one takes an enclosing instance, as center.new PersonalInfoBean(). Only PersonalInfoBean and its
 * Avatar override toString; the other types print through Object's default.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * 类描述：我的中心
 */
public class MycenterBean {
    /**
     * Holds the list the caller passed to setFooterInfo, or assigned directly, and not a copy. It
     * is null until set, so check it before iterating. Its elements are inner objects bound to
     * this MycenterBean.
     */
    public List<Mycenter_renfooterInfo> footerInfo;
    /**
     * Null until set; the profile counts, flags and avatar all hang from this one object.
     */
    public PersonalInfoBean personalInfo;
    public MycenterBean() {
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's list;
     * returns null when nothing was set.
     */
    public List<Mycenter_renfooterInfo> getFooterInfo() {
        return footerInfo;
    }

    public PersonalInfoBean getPersonalInfo() {
        return personalInfo;
    }

    /**
     * Keeps the given list by reference, with no null check and no copy, so a caller that later
     * mutates its list changes what getFooterInfo returns.
     */
    public void setFooterInfo(List<Mycenter_renfooterInfo> footerInfo) {
        this.footerInfo = footerInfo;
    }

    /**
     * Replaces the whole profile object. Passing null is accepted and makes getPersonalInfo return
     * null.
     */
    public void setPersonalInfo(PersonalInfoBean personalInfo) {
        this.personalInfo = personalInfo;
    }

    /**
     * An image description with a dimension, mime, node, size, url and vendor. As an inner class
     * it can only be created from an existing MycenterBean, as center.new ImagesBean().
     */
    public class ImagesBean {
        /**
         * dimension : {"width":500,"height":500}
         * mime : image/jpeg
         * node : 500
         * size : 415260
         * vendor : local
         */



        public DimensionBean dimension;
        public String mime;
        public String node;
        /**
         * An int, so a size above Integer.MAX_VALUE (2147483647) cannot be held here.
         */
        public int size;
        /**
         * Kept as a plain String; nothing in this class parses or checks the url, mime, node or
         * vendor text.
         */
        public String url;
        public String vendor;

        public DimensionBean getDimension() {
            return dimension;
        }

        public String getMime() {
            return mime;
        }

        public String getNode() {
            return node;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        /**
         * Stores the reference as given. A DimensionBean for it has to be created from an
         * ImagesBean instance, because that class is inner to ImagesBean.
         */
        public void setDimension(DimensionBean dimension) {
            this.dimension = dimension;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        /**
         * Width and height as two public ints with no accessors. Both start at 0, and nothing
         * keeps them positive.
         */
        public class DimensionBean {
            /**
             * width : 500
             * height : 500
             */



            public int width;
            public int height;
        }
    }

    /**
     * One entry of footerInfo, describing a posted item by identity and type codes, author, text,
     * time text, comment count and media. Its video, images and images_video fields hold
     * NewDynamicBean's url-only types, which are separate from the media classes declared inside
     * this class.
     */
    public class Mycenter_renfooterInfo {
        /**
         * id : 1
         * info_type : 1
         * category_id : 2
         * created_at : 2020-01-05 18:31:04
         * author_id : 4
         * title :
         * name : My name
         * body : String
         * medias : []
         * comments_count : 1
         * time : 昨天
         */



        public int id;
        /**
         * The type and category codes stay raw ints; this class gives no names to their values.
         */
        public int info_type;
        public int category_id;
        /**
         * Kept as text and never parsed here, so a caller comparing entries by time has to parse
         * it first.
         */
        public String created_at;
        public int author_id;
        public String title;
        public String name;
        public String body;
        public String medias;
        /**
         * An int here, while NewDynamicBean stores its comments_count as a String, so moving a
         * count between the two beans needs Integer.parseInt or String.valueOf.
         */
        public int comments_count;
        /**
         * A time text as delivered, separate from created_at; this class derives neither one from
         * the other.
         */
        public String time;
        public String avtor;
        /**
         * A NewDynamicBean.Video, a static nested type that holds only a url. It is not the Video
         * class declared further down in this class.
         */
        public NewDynamicBean.Video video;
        /**
         * Null rather than empty when not set; each element carries only a url.
         */
        public List<NewDynamicBean.Images> images;
        public NewDynamicBean.ImageSVideo images_video;


        public int getAuthor_id() {
            return author_id;
        }

        public String getAvtor() {
            return avtor;
        }

        public String getBody() {
            return body;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getComments_count() {
            return comments_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public List<NewDynamicBean.Images> getImages() {
            return images;
        }

        public NewDynamicBean.ImageSVideo getImages_video() {
            return images_video;
        }

        public int getInfo_type() {
            return info_type;
        }

        public String getMedias() {
            return medias;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public NewDynamicBean.Video getVideo() {
            return video;
        }

        public void setAuthor_id(int author_id) {
            this.author_id = author_id;
        }

        public void setAvtor(String avtor) {
            this.avtor = avtor;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the list by reference, so later edits to the caller's list show through
         * getImages.
         */
        public void setImages(List<NewDynamicBean.Images> images) {
            this.images = images;
        }

        public void setImages_video(NewDynamicBean.ImageSVideo images_video) {
            this.images_video = images_video;
        }

        public void setInfo_type(int info_type) {
            this.info_type = info_type;
        }

        public void setMedias(String medias) {
            this.medias = medias;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(NewDynamicBean.Video video) {
            this.video = video;
        }

        /**
         * An image description within an entry. Its dimension field is typed with
         * ImagesVideoBean.DimensionBean, not the DimensionBean nested in this class, and the two
         * types are not interchangeable.
         */
        public class ImagesBean {
            /**
             * dimension : {"width":500,"height":500}
             * mime : image/jpeg
             * node : 500
             * size : 415260
             * vendor : local
             */



            public ImagesVideoBean.DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            /**
             * Returns an ImagesVideoBean.DimensionBean, so width and height are read exactly as
             * for ImagesVideoBean.
             */
            public ImagesVideoBean.DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            /**
             * The argument must come from an ImagesVideoBean instance, as imagesVideo.new
             * DimensionBean(), because that class is inner to ImagesVideoBean. A DimensionBean
             * built from this ImagesBean does not compile here.
             */
            public void setDimension(ImagesVideoBean.DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            /**
             * Has the same two int fields as every other DimensionBean in the file, but is a
             * distinct type. It is what the simple name DimensionBean means inside this
             * ImagesBean.
             */
            public class DimensionBean {
                /**
                 * width : 500
                 * height : 500
                 */



                public int width;
                public int height;
            }
        }

        /**
         * Carries the same six fields as the ImagesBean classes and needs an enclosing
         * Mycenter_renfooterInfo to be created.
         */
        public class ImagesVideoBean {
            /**
             * dimension : {"width":500,"height":500}
             * mime : image/jpeg
             * node : 500
             * size : 415260
             * vendor : local
             */



            public DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            /**
             * Returns this class's own nested DimensionBean, which is also the type the sibling
             * ImagesBean uses for its dimension.
             */
            public DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            public class DimensionBean {
                /**
                 * width : 500
                 * height : 500
                 */



                public int width;
                public int height;
            }
        }

        /**
         * Has the same six fields as ImagesVideoBean but its own DimensionBean type. The entry's
         * video field holds NewDynamicBean.Video instead of this class.
         */
        public class Video {
            /**
             * mime : image/jpeg
             * node : 500
             * size : 415260
             * vendor : local
             */



            public DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            /**
             * Returns Video.DimensionBean, which cannot be assigned to the dimension of ImagesBean
             * or ImagesVideoBean.
             */
            public DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            public class DimensionBean {
                /**
                 * width : 500
                 * height : 500
                 */



                public int width;
                public int height;
            }
        }
    }

    /**
     * Profile data made of a name, bio, counts, int flags, a verification name and picture, and an
     * avatar. Creating it needs an enclosing MycenterBean, as center.new PersonalInfoBean().
     */
    public class PersonalInfoBean {
        /**
         * name : My name
         * bio : 这个人很懒，什么都没有留下
         * info_count : 12
         * folowers_count : 100
         * is_myself : 0
         * attestation_name : 员工
         */
        public  String bio;
        /**
         * The counts are plain ints with no bound enforced, so a negative value set here is kept
         * as is.
         */
        public  int info_count;
        /**
         * Spelled folowers_count, and its getter and setter follow that spelling. followings_count
         * further down is a separate count.
         */
        public  int folowers_count;
        /**
         * These are int flags rather than booleans. The bean never maps them to true or false, so
         * callers decide which numbers they test for; the same holds for is_followed and
         * is_attestation.
         */
        public  int is_myself;
        public String name;
        public  int is_followed;
        public String attestation_name;


        public int followings_count;//关注数

        /**
         * Null until set; when null, toString prints the word null in its place.
         */
        public Avatar avatar;
        public int is_attestation;
        public String attestation_pic;
        /**
         * Leaves string and object fields null and int fields at 0.
         */
        public PersonalInfoBean() {
        }

        public String getAttestation_name() {
            return attestation_name;
        }

        public String getAttestation_pic() {
            return attestation_pic;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        public int getFolowers_count() {
            return folowers_count;
        }

        public int getInfo_count() {
            return info_count;
        }

        public int getIs_attestation() {
            return is_attestation;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public int getIs_myself() {
            return is_myself;
        }

        public String getName() {
            return name;
        }

        public void setAttestation_name(String attestation_name) {
            this.attestation_name = attestation_name;
        }

        public void setAttestation_pic(String attestation_pic) {
            this.attestation_pic = attestation_pic;
        }

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setFollowings_count(int followings_count) {
            this.followings_count = followings_count;
        }

        public void setFolowers_count(int folowers_count) {
            this.folowers_count = folowers_count;
        }

        public void setInfo_count(int info_count) {
            this.info_count = info_count;
        }

        public void setIs_attestation(int is_attestation) {
            this.is_attestation = is_attestation;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public void setIs_myself(int is_myself) {
            this.is_myself = is_myself;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Concatenates the fields in an order different from declaration, starting with name
            // and bio. A null string shows as 'null' inside the quotes, and avatar expands through
            // Avatar.toString.
            return "PersonalInfoBean{" +
                    "name='" + name + '\'' +
                    ", bio='" + bio + '\'' +
                    ", avatar=" + avatar +
                    ", is_attestation=" + is_attestation +
                    ", attestation_name='" + attestation_name + '\'' +
                    ", is_myself=" + is_myself +
                    ", is_followed=" + is_followed +
                    ", folowers_count=" + folowers_count +
                    ", followings_count=" + followings_count +
                    ", attestation_pic='" + attestation_pic + '\'' +
                    ", info_count=" + info_count +
                    '}';
        }

        /**
         * Avatar image data with the same six fields as the image classes. An instance needs an
         * enclosing PersonalInfoBean, as info.new Avatar().
         */
        public class Avatar {
            /**
             * dimension : {"width":500,"height":500}
             * mime : image/jpeg
             * node : 500
             * size : 415260
             * vendor : local
             */



            public DimensionBean dimension;
            public String mime;
            public String node;
            public int size;
            public String url;
            public String vendor;

            public DimensionBean getDimension() {
                return dimension;
            }

            public String getMime() {
                return mime;
            }

            public String getNode() {
                return node;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public String getVendor() {
                return vendor;
            }

            public void setDimension(DimensionBean dimension) {
                this.dimension = dimension;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVendor(String vendor) {
                this.vendor = vendor;
            }

            @Override
            public String toString() {
                // Lists url first. dimension prints through Object's default toString, because
                // DimensionBean does not override it, giving the class name and a hash, or null.
                return "Avatar{" +
                        "url='" + url + '\'' +
                        ", vendor='" + vendor + '\'' +
                        ", mime='" + mime + '\'' +
                        ", size=" + size +
                        ", dimension=" + dimension +
                        ", node='" + node + '\'' +
                        '}';
            }

            /**
             * Width and height only, public and without accessors; both start at 0.
             */
            public class DimensionBean {
                /**
                 * width : 500
                 * height : 500
                 */



                public int width;
                public int height;
            }
        }
    }
}
