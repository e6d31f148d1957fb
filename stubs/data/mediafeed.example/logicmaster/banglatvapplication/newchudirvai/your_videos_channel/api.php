{
 "YourVideosChannel": [
  {
   "id": "1",
   "video_title": "Goals of the week",
   "category_name": "Highlights",
   "video_url": "http://videoapp.example/videos/goals.m3u8",
   "video_duration": "tube",
   "video_description": "Best goals"
  },
  {
   "id": "2",
   "video_title": "Match preview",
   "category_name": "Previews",
   "video_url": "http://videoapp.example/videos/preview.m3u8",
   "video_duration": "",
   "video_description": "Preview"
  }
 ]
}
